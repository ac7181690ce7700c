/*
 * Checks that SolrProperties yields the local Solr host prefix with no trailing slash.
 */
package com.brivetor.clients.solr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SolrPropertiesTest {

	@Test
	public void prefixLosesItsTrailingSlash() {
		assertEquals("http://localhost:8983/solr", SolrProperties.getSolrHostPrefix());
	}
}

/*
 * Indexes a NewsDetail through NewsSearchs.add against a live Solr and reads it back from the news
 * core, checking each property under its Java name; a null item must be refused with false.
 */
package com.brivetor.clients.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivetor.clients.solr.model.NewsDetail;
import com.brivetor.clients.solr.model.consts.SolrType;

import java.util.Arrays;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.common.SolrDocument;
import org.junit.Test;

public class NewsSearchsTest {

	@Test
	public void addIndexesEachPropertyUnderItsJavaName() {
		NewsDetail d = new NewsDetail();
		d.setId("news-facade");
		d.setTitle("标题");
		d.setChannelId("channel");
		d.setImages(Arrays.asList("a.jpg", "b.jpg"));
		d.setStatus(1);
		d.setSeqence(1429246812017L);
		assertTrue(NewsSearchs.add(d));

		// get(0) needs the added item to be searchable right after add returns.
		SolrDocument doc = SolrClients.query(SolrType.NEWS, new SolrQuery("id:news-facade")).getResults().get(0);
		assertEquals("标题", doc.get("title"));
		assertEquals("channel", doc.get("channelId"));
		assertEquals(Arrays.asList("a.jpg", "b.jpg"), doc.get("images"));
		// Compared as boxed Integer and Long, so the index must return exactly these types.
		assertEquals(1, doc.get("status"));
		assertEquals(1429246812017L, doc.get("seqence"));
	}

	@Test
	public void nullItemIsRefused() {
		assertFalse(NewsSearchs.add(null));
	}
}

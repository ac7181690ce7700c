/*
 * Runs SolrClients against a live server: add, delete and query by SolrType constant and by core
 * name, partial updates for one id and for a batch, and failure results for an unknown core.
 * Documents stay in the server across tests, so each test uses its own ids. Counts checked right
 * after an add or delete show that changes must be searchable at once.
 */
package com.brivetor.clients.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetor.clients.solr.model.consts.SolrType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.SolrInputDocument;
import org.junit.Test;

public class SolrClientsTest {

	/**
	 * fromName is fixed so the update test can see that untouched fields survive.
	 */
	private static SolrInputDocument doc(String id, String title) {
		SolrInputDocument doc = new SolrInputDocument();
		doc.addField("id", id);
		doc.addField("title", title);
		doc.addField("fromName", "from");
		return doc;
	}

	private static SolrDocumentList find(String catelog, String q) {
		return SolrClients.query(catelog, new SolrQuery(q)).getResults();
	}

	@Test
	public void addThenDeleteByTypeAndByCoreName() {
		// Checked through the core name "joke", so this also pins which core SolrType.JOKE uses.
		assertTrue(SolrClients.add(SolrType.JOKE, doc("joke-1", "t")));
		assertEquals(1, find("joke", "id:joke-1").getNumFound());
		assertTrue(SolrClients.delete(SolrType.JOKE, "joke-1"));
		assertEquals(0, find("joke", "id:joke-1").getNumFound());

		assertTrue(SolrClients.add("maxim", doc("maxim-1", "t")));
		assertEquals(1, find("maxim", "id:maxim-1").getNumFound());
		assertTrue(SolrClients.delete("maxim", "maxim-1"));
		assertEquals(0, find("maxim", "id:maxim-1").getNumFound());
	}

	@Test
	public void queryReturnsTheMatchingDocuments() {
		SolrClients.add(SolrType.BEAUTY, doc("beauty-1", "match"));
		SolrClients.add(SolrType.BEAUTY, doc("beauty-2", "other"));
		SolrDocumentList byType = SolrClients.query(SolrType.BEAUTY, new SolrQuery("title:match")).getResults();
		assertEquals(1, byType.getNumFound());
		assertEquals("beauty-1", byType.get(0).get("id"));
		// SolrType.BEAUTY must map to the beautyImage core, queried here by name.
		assertEquals("beauty-2", find("beautyImage", "title:other").get(0).get("id"));
	}

	@Test
	public void updateSetsFieldsAndKeepsTheOthers() {
		SolrClients.add(SolrType.NEWS, doc("update-1", "old"));
		SolrClients.add(SolrType.NEWS, doc("update-2", "old"));
		SolrClients.add(SolrType.NEWS, doc("update-3", "old"));

		// The quote and backslash must survive the update unchanged.
		assertTrue(SolrClients.update(SolrType.NEWS, "update-1", Collections.singletonMap("title", "a\"b\\c")));
		Map<String, Map<String, String>> batch = new HashMap<String, Map<String, String>>();
		batch.put("update-2", Collections.singletonMap("title", "two"));
		// The batch maps each id to its own field map, so documents may set different fields.
		batch.put("update-3", Collections.singletonMap("cityCode", "3"));
		assertTrue(SolrClients.update("news", batch));

		SolrDocument one = find("news", "id:update-1").get(0);
		assertEquals("a\"b\\c", one.get("title"));
		// Fields not named in the update keep their values, so update is partial, not a replace.
		assertEquals("from", one.get("fromName"));
		assertEquals("two", find("news", "id:update-2").get(0).get("title"));
		SolrDocument three = find("news", "id:update-3").get(0);
		assertEquals("3", three.get("cityCode"));
		assertEquals("old", three.get("title"));
	}

	@Test
	public void errorPaths() {
		// An unknown core yields false or null, not an exception.
		assertFalse(SolrClients.add("noSuchCore", doc("x", "t")));
		assertFalse(SolrClients.delete("noSuchCore", "x"));
		assertNull(SolrClients.query("noSuchCore", new SolrQuery("*:*")));
		assertFalse(SolrClients.update("noSuchCore", "x", Collections.singletonMap("title", "t")));
		// An empty batch counts as success.
		assertTrue(SolrClients.update(SolrType.NEWS, new HashMap<String, Map<String, String>>()));
	}
}

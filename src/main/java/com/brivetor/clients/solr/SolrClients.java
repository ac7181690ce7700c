/*
 * Wraps SolrJ access to Solr cores named either by a SolrType value or by a free catalog string.
 * One HttpSolrServer per core is cached in a shared map: every SolrType gets an entry when the
 * class loads, and other names are added on first use. Add and delete send the change and then
 * commit it, and query posts its parameters. Update bypasses SolrJ and posts an atomic-update JSON
 * array over HTTP with commit=true. Every public method catches exceptions, logs them, and reports
 * failure as false or null.
 */
package com.brivetor.clients.solr;

import com.brivetor.clients.solr.model.consts.SolrType;
import com.brivetor.common.utils.http.HttpRequest;
import com.brivetor.common.utils.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.common.params.SolrParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Solr客户端
 *
 */
public class SolrClients {
	private final static Logger logger = LoggerFactory.getLogger(SolrClients.class);


	/**
	 * Maps core name to client. ConcurrentHashMap lets the lazy creation in getSolrServer(String)
	 * run on several threads. SolrType keys come from value(), so a String overload given that
	 * value reaches the same client.
	 */
	private static ConcurrentHashMap<String, SolrServer> solrServers = new ConcurrentHashMap<String, SolrServer>(8, 1.0F);
	
	static {
		// The base URL is the configured prefix, then "/", then the core name; the prefix has its
		// trailing slash stripped, so the join has a single slash.
		for (SolrType solrType : SolrType.values()) {
			solrServers.put(solrType.value(), new HttpSolrServer(SolrProperties.getSolrHostPrefix() + "/"
					+ solrType.value()));
		}
	}

	/**
	 * 添加文档
	 * @param type
	 * @param doc
	 * @return
	 */
	public static boolean add(SolrType type, SolrInputDocument doc) {
		// Committing after each add makes the document searchable at once, at the cost of one
		// commit per call; if add throws, the commit is skipped.
		try {
			SolrServer solrServer = getSolrServer(type);
			solrServer.add(doc);
			solrServer.commit();
			return true;
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return false;
	}
	
	/**
	 * 添加文档
	 * @param catelog
	 * @param doc
	 * @return
	 */
	public static boolean add(String catelog, SolrInputDocument doc) {
		try {
			SolrServer solrServer = getSolrServer(catelog);
			solrServer.add(doc);
			solrServer.commit();
			return true;
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return false;
	}
	
	/**
	 * On a cache miss this creates a client. If two threads race, putIfAbsent keeps the first one
	 * stored and the loser switches to it, so all callers for a name share one client.
	 */
	private final static  SolrServer getSolrServer(String catelog){
		SolrServer server = solrServers.get(catelog);
		if(server == null){
			server = new HttpSolrServer(SolrProperties.getSolrHostPrefix() + "/" + catelog);
			SolrServer old = solrServers.putIfAbsent(catelog, server);
			if(old != null){
				server = old;
			}
		}
		
		return server;
	}
	
	/**
	 * Only looks up the clients made at class load and never creates one, unlike the String
	 * overload.
	 */
	private final static  SolrServer getSolrServer(SolrType type){
		return solrServers.get(type.value());
	}

	/**
	 * 删除文档
	 * @param type
	 * @param docId
	 * @return
	 */
	public static boolean delete(SolrType type, String docId) {
		// Deletes by unique key, then commits, following the same pattern as add.
		try {
			SolrServer solrServer = getSolrServer(type);
			solrServer.deleteById(docId);
			solrServer.commit();
			return true;
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return false;
	}
	
	/**
	 * 删除文档
	 * @param catelog
	 * @param docId
	 * @return
	 */
	public static boolean delete(String catelog, String docId) {
		try {
			SolrServer solrServer = getSolrServer(catelog);
			solrServer.deleteById(docId);
			solrServer.commit();
			return true;
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return false;
	}

	/**
	 * query
	 * 
	 * @param type
	 * @param solrParams
	 * @return
	 */
	public static QueryResponse query(SolrType type, SolrParams solrParams) {
		try {
			SolrServer solrServer = getSolrServer(type);
			// POST carries the parameters in the request body rather than the URL; any error
			// yields null, so callers must check for it.
			return solrServer.query(solrParams, SolrRequest.METHOD.POST);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return null;
	}
	
	/**
	 * query
	 * 
	 * @param catelog
	 * @param solrParams
	 * @return
	 */
	public static QueryResponse query(String catelog, SolrParams solrParams) {
		try {
			SolrServer solrServer = getSolrServer(catelog);
			return solrServer.query(solrParams, SolrRequest.METHOD.POST);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * 更新文档
	 * @param type
	 * @param id
	 * @param params
	 * @return
	 */
	public static boolean update(SolrType type, String id, Map<String, String> params) {
		// Wraps the single id into the batch form so that both paths share one JSON builder.
		Map<String, Map<String, String>> finalMap = new HashMap<String, Map<String, String>>();
		finalMap.put(id, params);

		return update(type, finalMap);
	}
	
	/**
	 * 更新文档
	 * @param catelog
	 * @param id
	 * @param params
	 * @return
	 * 
	 * [{"id":"apple","price":{"set":"0.64"}},{"id":"apple","price":{"set":"0.44"}}]
	 */
	public static boolean update(String catelog, String id, Map<String, String> params) {
		Map<String, Map<String, String>> finalMap = new HashMap<String, Map<String, String>>();
		finalMap.put(id, params);

		return update(catelog, finalMap);
	}

	/**
	 * 批量更新文档
	 * @param type
	 * @param params
	 * @return
	 */
	public static boolean update(SolrType type, Map<String, Map<String, String>> params) {
		return update(type.value(), params);
	}
	
	/**
	 * 批量更新文档
	 * @param catelog
	 * @param params
	 * @return
	 */
	public static boolean update(String catelog, Map<String, Map<String, String>> params) {
		// Builds the JSON by hand. Example: {a={price=0.64}} appends [{"id":"a", then
		// "price":{"set":"0.64"}, with a trailing comma. That comma is cut and }, is added. Docs
		// and fields follow the maps' iteration order.
		String updateUrl = String.format("%s/%s/%s", SolrProperties.getSolrHostPrefix(), catelog, "update?commit=true");
		String idFormat = "{\"id\":\"%s\",";
		/**
		 * SOLR需要认定doc为原子更新用法为{"id":"a", "field_name":{"set":"新值"}}
		 */
		String fieldFormat = "\"%s\":{\"set\":\"%s\"},";
		StringBuilder paramBuilder = new StringBuilder();
		paramBuilder.append("[");

		for (Map.Entry<String, Map<String, String>> e : params.entrySet()) {
			paramBuilder.append(String.format(idFormat, escapeJson(e.getKey())));
			for(Map.Entry<String, String> entry : e.getValue().entrySet()){
				paramBuilder.append(String.format(fieldFormat, escapeJson(entry.getKey()), escapeJson(entry.getValue())));
			}
			//删除逗号
			paramBuilder.deleteCharAt(paramBuilder.length() - 1);
			paramBuilder.append("},");
		}
		// The final comma is dropped only when something follows the opening bracket; an empty map
		// gives []. A doc with no fields loses the comma after its id instead, giving {"id":"a"}.
		if(paramBuilder.length() - 1 > 0)
			paramBuilder.deleteCharAt(paramBuilder.length() - 1);
		paramBuilder.append("]");
		
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("Content-Type", "application/json");
		try {
			// Success needs a non-null response with HTTP 200; any other code returns false
			// without logging.
			HttpResponse httpResponse = new HttpRequest().post(updateUrl, null, paramBuilder.toString(), properties);
			if (httpResponse == null) {
				return false;
			}
			if (httpResponse.getCode() == 200) {
				return true;
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return false;
	}

	/**
	 * 转义JSON字符串中的反斜杠、双引号和控制字符
	 */
	private static String escapeJson(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes are doubled first, so the backslashes added before quotes are not doubled
		// again. Example: a"b becomes a\"b. Control characters, which a JSON string may not hold
		// as they are, become JSON unicode escapes.
		StringBuilder escaped = new StringBuilder();
		for (char c : value.replace("\\", "\\\\").replace("\"", "\\\"").toCharArray()) {
			escaped.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return escaped.toString();
	}
}

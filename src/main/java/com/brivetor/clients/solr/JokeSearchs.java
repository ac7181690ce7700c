/*
 * Indexes JokeDetail objects into the Solr core for SolrType.JOKE through one shared
 * GenericSearchs.
 */
package com.brivetor.clients.solr;

import com.brivetor.clients.solr.model.JokeDetail;
import com.brivetor.clients.solr.model.consts.SolrType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JokeSearchs {
	private final static Logger logger = LoggerFactory.getLogger(JokeSearchs.class);
	
	/**
	 * This instance is bound to the JOKE core for the life of the class.
	 */
	private final static GenericSearchs<JokeDetail> GENERIC_SEARCHS = new GenericSearchs<JokeDetail>(SolrType.JOKE);
	
	
	/**
	 * Returns true only when the document was sent and committed.
	 */
	public static boolean add(JokeDetail nd){
		try {
			return GENERIC_SEARCHS.add(nd);
		} catch (Exception e) {
			logger.error("添加到solr异常:"+nd.getId(), e);
		}
		return false;
	}
	
}

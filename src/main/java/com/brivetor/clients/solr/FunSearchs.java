/*
 * Indexes FunDetail objects into the Solr core for SolrType.FUN through one shared GenericSearchs.
 */
package com.brivetor.clients.solr;

import com.brivetor.clients.solr.model.FunDetail;
import com.brivetor.clients.solr.model.consts.SolrType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FunSearchs {
	private final static Logger logger = LoggerFactory.getLogger(FunSearchs.class);
	
	/**
	 * This instance is bound to the FUN core for the life of the class.
	 */
	private final static GenericSearchs<FunDetail> GENERIC_SEARCHS = new GenericSearchs<FunDetail>(SolrType.FUN);
	
	
	/**
	 * Returns true only when the document was sent and committed.
	 */
	public static boolean add(FunDetail nd){
		try {
			return GENERIC_SEARCHS.add(nd);
		} catch (Exception e) {
			logger.error("添加到solr异常:"+nd.getId(), e);
		}
		return false;
	}
	
}

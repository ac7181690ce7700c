/*
 * Indexes TipoffDetail objects into the Solr core for SolrType.TIPOFF through one shared
 * GenericSearchs.
 */
package com.brivetor.clients.solr;

import com.brivetor.clients.solr.model.TipoffDetail;
import com.brivetor.clients.solr.model.consts.SolrType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TipoffSearchs {
	private final static Logger logger = LoggerFactory.getLogger(TipoffSearchs.class);
	
	/**
	 * This instance is bound to the TIPOFF core for the life of the class.
	 */
	private final static GenericSearchs<TipoffDetail> GENERIC_SEARCHS = new GenericSearchs<TipoffDetail>(SolrType.TIPOFF);
	
	
	/**
	 * Returns true only when the document was sent and committed.
	 */
	public static boolean add(TipoffDetail nd){
		try {
			return GENERIC_SEARCHS.add(nd);
		} catch (Exception e) {
			logger.error("添加到solr异常:"+nd.getId(), e);
		}
		return false;
	}
	
}

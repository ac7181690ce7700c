/*
 * Indexes BeautyDetail objects into the Solr core for SolrType.BEAUTY through one shared
 * GenericSearchs.
 */
package com.brivetor.clients.solr;

import com.brivetor.clients.solr.model.BeautyDetail;
import com.brivetor.clients.solr.model.consts.SolrType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeautySearchs {
	private final static Logger logger = LoggerFactory.getLogger(BeautySearchs.class);
	
	/**
	 * This instance is bound to the BEAUTY core for the life of the class.
	 */
	private final static GenericSearchs<BeautyDetail> GENERIC_SEARCHS = new GenericSearchs<BeautyDetail>(SolrType.BEAUTY);
	
	
	/**
	 * Returns true only when the document was sent and committed.
	 */
	public static boolean add(BeautyDetail nd){
		try {
			return GENERIC_SEARCHS.add(nd);
		} catch (Exception e) {
			logger.error("添加到solr异常:"+nd.getId(), e);
		}
		return false;
	}
	
}

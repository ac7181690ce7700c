/*
 * Turns any Serializable object into a SolrInputDocument by reflection and passes it to
 * SolrClients for the core fixed at construction; each typed wrapper holds one instance.
 */
package com.brivetor.clients.solr;

import com.brivetor.clients.solr.model.SearchResult;
import com.brivetor.clients.solr.model.consts.SolrType;
import com.brivetor.common.utils.reflect.ReflectUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

import org.apache.solr.common.SolrInputDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class GenericSearchs<T extends Serializable> {
	private final static Logger logger = LoggerFactory.getLogger(GenericSearchs.class);
	
	private SolrType type;
	
	GenericSearchs(final SolrType type){
		this.type = type;
	}
	
	/**
	 * A null object returns false, and any exception during reflection or sending is logged and
	 * also gives false.
	 */
	public boolean add(T nd){
		if(nd == null){
			return false;
		}
		
		try {
			
			SolrInputDocument doc = new SolrInputDocument();
			
			// 每个声明字段作为一个文档字段
			Field[] fields = nd.getClass().getDeclaredFields();
			// getDeclaredFields includes static fields but not inherited ones, so superclass
			// fields are not indexed.
			for(final Field field : fields){
				doc.addField(field.getName(), ReflectUtils.getFiledValue(field, nd));
			}
			
			return SolrClients.add(type, doc);
		} catch (Exception e) {
			logger.error("添加到solr异常:"+nd, e);
		}
		return false;
	}
	
	
	public SearchResult<List<T>> query(String key){
		
		return null;

	}
	
	
	
}

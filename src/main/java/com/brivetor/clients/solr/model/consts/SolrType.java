/*
 * Lists content types; each constant carries a fixed string that value() returns unchanged.
 */
package com.brivetor.clients.solr.model.consts;

public enum SolrType{
	NEWS("news"),
	TIPOFF("tipoff"),
	JOKE("joke"),
	BEAUTY("beautyImage"),
	FUN("funImage"),
	MAXIM("maxim"),
	EXCEPTION_LOG("exceptionLog"),
	VIDEO_INFO("videoInfo");
	
	/**
	 * Set only by the constructor, so it is never changed afterwards.
	 */
	private String value;
	
	SolrType(String value){
		this.value = value;
	}
	
	public String value(){
		return this.value;
	}
}

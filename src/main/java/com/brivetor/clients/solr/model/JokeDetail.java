/*
 * Serializable holder of a single id string, read and set through accessors.
 */
package com.brivetor.clients.solr.model;

import java.io.Serializable;

public class JokeDetail implements Serializable {
	private String id;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
}

package com.brivetor.clients.solr.model;

import java.io.Serializable;

/**
 * 搜索结果
 */
public class SearchResult<T> implements Serializable {
}

/*
 * Indexes NewsDetail objects into the Solr core for SolrType.NEWS through one shared
 * GenericSearchs and reports success as a boolean; a main method sends one sample item along the
 * same path.
 */
package com.brivetor.clients.solr;

import com.brivetor.clients.solr.model.NewsDetail;
import com.brivetor.clients.solr.model.consts.SolrType;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewsSearchs {
	private final static Logger logger = LoggerFactory.getLogger(NewsSearchs.class);
	
	/**
	 * This instance is bound to the NEWS core for the life of the class.
	 */
	private final static GenericSearchs<NewsDetail> GENERIC_SEARCHS = new GenericSearchs<NewsDetail>(SolrType.NEWS);
	
	
	public static boolean add(NewsDetail nd){
		try {
			return GENERIC_SEARCHS.add(nd);
		} catch (Exception e) {
			logger.error("添加到solr异常:"+nd.getId(), e);
		}
		return false;
	}
	
	/**
	 * Manual run that fills a sample item and calls add; the returned boolean is discarded, so a
	 * failure shows only in the log.
	 */
	public static void main(String[] args) {
		NewsDetail d = new NewsDetail();
		d.setId("-1308893371950366363");
		d.setTitle("男子将宠物狗咬成重伤 被控虐待动物罪(图)");
		d.setChannelId("国际滚动新闻");
		d.setNewsUrl("http://172.16.1.205/group1/M00/01/1C/rBABzVUwkgOEHzKAAAAAAItCoHc26.html");
		d.setDisplayUrl("http://news.sina.com.cn/s/p/2015-04-17/101731728991.shtml");
		d.setSourceTime("2015-04-17 10:04:00");
		d.setFetchTime("2015-04-17 10:04:32");
		d.setFromName("新浪评论");
		d.setFromCode("lalala");
		d.setImages(Arrays.asList("http://172.16.1.205/group1/M00/01/1C/rBABzVUwkgOEUJiUAAAAAFX6kCI506.jpg"));
		d.setCityCode("0");
		d.setStatus(1);
		d.setSeqence(1429246812017L);
		
		add(d);
	}
}

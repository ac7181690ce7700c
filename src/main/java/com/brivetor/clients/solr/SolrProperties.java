/*
 * Loads solr.properties from the context class loader once, when the class initialises, and serves
 * the Solr base URL from it.
 */
package com.brivetor.clients.solr;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolrProperties {
	private final static Logger logger = LoggerFactory.getLogger(SolrProperties.class);
	
	// 配置文件
	private static Properties properties = null;

	static {
		properties = new Properties();

		InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream("solr.properties");

		// A load failure is logged and leaves properties empty, so class initialisation still
		// completes.
		try {
			properties.load(is);
		} catch (Exception e) {
			logger.error("加载solr配置文件时异常", e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					logger.error("关闭solr配置文件流异常", e);
				}
			}
		}
	}

	public static String getSolrHostPrefix() {
		String prefix = properties.getProperty("solr.host.prefix");
		// Strips one trailing slash: "abc/" becomes "abc", while "abc//" becomes "abc/".
		if(prefix.endsWith("/")){
			prefix = prefix.substring(0, prefix.length() - 1);
		}
		return prefix;
	}
}

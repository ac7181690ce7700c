/*
 * Stand-in for the Solr server of production: the real Apache Solr 9.10.1, run on this machine
 * for the client on localhost:8983/solr with the cores of SolrType; no part of the library.
 * Run from stubs/solr (stubs/solr/start does): the solr home is laid under target/.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.apache.solr.embedded.JettyConfig;
import org.apache.solr.embedded.JettySolrRunner;

public class LocalSolr {
	private final static String[] CORES = { "news", "tipoff", "joke", "beautyImage", "funImage", "maxim", "exceptionLog", "videoInfo" };

	public static void main(String[] args) throws Exception {
		Path home = Path.of("target", "solr-home").toAbsolutePath();
		Path conf = home.resolve("configsets/brivetor/conf");
		Files.createDirectories(conf);
		Files.writeString(home.resolve("solr.xml"), "<solr/>");
		for (String name : new String[] { "solrconfig.xml", "schema.xml" }) {
			Files.copy(Path.of("../../src/main/solr/conf", name), conf.resolve(name), StandardCopyOption.REPLACE_EXISTING);
		}

		JettySolrRunner solr = new JettySolrRunner(home.toString(), JettyConfig.builder().setPort(8983).setContext("/solr").build());
		solr.start();
		for (String core : CORES) {
			if (solr.getCoreContainer().getCoreDescriptor(core) == null) {
				solr.getCoreContainer().create(core, Map.of("configSet", "brivetor"));
			}
		}
	}
}

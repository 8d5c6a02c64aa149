/*
 * Base for the HTTP tests of the loading API. Before a test class runs, StubServer is started on a
 * port found free and one client target is opened on it; after the class, both are closed.
 * Subclasses either post multipart forms with postMultipart or build typed proxies from target.
 * They then pass the response to json, which checks the status and reads the body as a map.
 */
package ci.gouv.dgbf.system.loading.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.system.loading.server.stub.StubServer;

import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataOutput;
import org.jboss.resteasy.plugins.server.undertow.UndertowJaxrsServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the stand-in loading service on a free localhost port; the tests call it over HTTP.
 */
public abstract class AbstractStubServerTest {

	private static UndertowJaxrsServer server;
	protected static ResteasyWebTarget target;

	@BeforeAll
	static void start() throws IOException {
		int port;
		// Port 0 asks the system for any free port. The try block closes the socket before
		// StubServer binds the port, so the two do not clash.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		server = StubServer.start(port);
		target = (ResteasyWebTarget) ClientBuilder.newClient().target("http://localhost:" + port);
	}

	@AfterAll
	static void stop() {
		// The client is closed before the server stops.
		target.getResteasyClient().close();
		server.stop();
	}

	static Response postMultipart(String path, Map<String, Object> parts) {
		MultipartFormDataOutput output = new MultipartFormDataOutput();
		// byte[] values go as octet-stream parts and all others as UTF-8 text, so text such as
		// "Arriérés" keeps its accents.
		parts.forEach((name, value) -> output.addFormData(name, value, value instanceof byte[]
				? MediaType.APPLICATION_OCTET_STREAM_TYPE : MediaType.TEXT_PLAIN_TYPE.withCharset("UTF-8")));
		return target.path(path).request().post(Entity.entity(output, MediaType.MULTIPART_FORM_DATA_TYPE));
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> json(Response response, Response.Status status) {
		// Checking the status first makes a wrong code fail here, before an error body is read as
		// a map.
		assertEquals(status.getStatusCode(), response.getStatus());
		return response.readEntity(Map.class);
	}
}

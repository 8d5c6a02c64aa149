/*
 * Tests the request flow over HTTP. A request is created through the typed proxy, one file is
 * attached as a multipart form, and the request is then processed. RequestServiceStub joins the
 * files' texts into a new loading and answers 200 with that loading's identifier. A second test
 * checks that a file form without bytes is refused.
 */
package ci.gouv.dgbf.system.loading.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.loading.server.api.RequestService.AddFileRequestDto;

import jakarta.ws.rs.core.Response;

import java.util.Map;

import org.junit.jupiter.api.Test;

class RequestServiceTest extends AbstractStubServerTest {

	static final String ADD_FILE_PATH = RequestService.PATH + "/" + RequestService.ADD_FILE_PATH;

	@Test
	void createAddFileAndProcess() {
		// The proxy turns each interface call into an HTTP call on the same server as target.
		RequestService service = target.proxy(RequestService.class);
		RequestDto data = new RequestDto();
		data.setCode("R1");
		data.setName("Requête");
		data.setColumnsCount(4);
		RequestService.CreateRequestDto create = new RequestService.CreateRequestDto();
		create.setData(data);
		create.setAuditWho("test");
		// This identifier ties the later addFile and process calls to this request.
		String request = (String) json(service.create(create), Response.Status.CREATED).get(IdentifiableResponseDto.JSON_IDENTIFIER);

		assertNotNull(json(postMultipart(ADD_FILE_PATH, Map.of(AddFileRequestDto.JSON_REQUEST_IDENTIFIER, request
				, AddFileRequestDto.JSON_NAME, "a.csv", AddFileRequestDto.JSON_BYTES, "M1;2024;1;100".getBytes()))
				, Response.Status.CREATED).get(IdentifiableResponseDto.JSON_IDENTIFIER));

		ByIdentifierRequestDto process = new ByIdentifierRequestDto();
		process.setIdentifier(request);
		// Process answers 200, not 201, and the identifier it returns is that of the loading saved
		// from the joined file texts.
		assertNotNull(json(service.process(process), Response.Status.OK).get(IdentifiableResponseDto.JSON_IDENTIFIER));
	}

	@Test
	void addFileWithoutBytesIsRefused() {
		// "R1" was never created, yet 400 is expected. RequestServiceStub.addFile validates the
		// form before it looks up the request, so the missing bytes are reported before any 404.
		Response response = postMultipart(ADD_FILE_PATH, Map.of(AddFileRequestDto.JSON_REQUEST_IDENTIFIER, "R1", AddFileRequestDto.JSON_NAME, "a.csv"));
		assertEquals(Response.Status.BAD_REQUEST.getStatusCode(), response.getStatus());
		assertTrue(response.readEntity(String.class).contains(AddFileRequestDto.FIELD_BYTES));
	}
}

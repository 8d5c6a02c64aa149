/*
 * Tests the multipart create-by-file endpoint. A full form comes back 201 with the loading's
 * fields echoed, and a form without the columns count is refused with 400. fileParts builds the
 * shared form. createByFile is reused by other test classes to get a loading identifier whose
 * content LoadingServiceStub keeps for later calls.
 */
package ci.gouv.dgbf.system.loading.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.system.loading.server.api.LoadingService.CreateByFileRequestDto;

import jakarta.ws.rs.core.Response;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class LoadingServiceTest extends AbstractStubServerTest {

	/**
	 * Joins the service root and the sub-path with a single slash.
	 */
	static final String CREATE_BY_FILE_PATH = LoadingService.PATH + "/" + LoadingService.CREATE_BY_FILE_PATH;

	static Map<String, Object> fileParts(String content) {
		// Copied into a HashMap so that a caller can remove a part, as the refusal test does. All
		// values are text except the file, which goes as bytes.
		Map<String, Object> parts = new HashMap<>(Map.of(CreateByFileRequestDto.JSON_CODE, "C1", CreateByFileRequestDto.JSON_NAME, "Arriérés"
				, CreateByFileRequestDto.JSON_COLUMNS_COUNT, "4", CreateByFileRequestDto.JSON_ENTITY_IDENTIFIER, "E1"
				, CreateByFileRequestDto.JSON_TARGET_CONTENT_TYPE, "csv", CreateByFileRequestDto.JSON_FILE_NAME, "arrieres.csv"
				, CreateByFileRequestDto.JSON_FILE_BYTES, content.getBytes(StandardCharsets.UTF_8)));
		parts.put(CreateByFileRequestDto.JSON_AUDIT_WHO, "test");
		return parts;
	}

	/**
	 * Fails through json unless the answer is 201, then returns only the new loading's identifier.
	 */
	public static String createByFile(String content) {
		return (String) json(postMultipart(CREATE_BY_FILE_PATH, fileParts(content))
				, Response.Status.CREATED).get(LoadingDto.JSON_IDENTIFIER);
	}

	@Test
	void createByFile() {
		Map<String, Object> loading = json(postMultipart(CREATE_BY_FILE_PATH
				, fileParts("M1;2024;1;100")), Response.Status.CREATED);
		assertNotNull(loading.get(LoadingDto.JSON_IDENTIFIER));
		assertNotNull(loading.get(LoadingDto.JSON_FILE_IDENTIFIER));
		assertEquals("Arriérés", loading.get(LoadingDto.JSON_NAME));
		// The count is sent as the text "4" and comes back as a JSON number, which the map holds
		// as a BigDecimal.
		assertEquals(new BigDecimal(4), loading.get(LoadingDto.JSON_COLUMNS_COUNT));
		assertEquals("csv", loading.get(LoadingDto.JSON_CONTENT_TYPE));
		// The file bytes are decoded as UTF-8 and returned unchanged as the content.
		assertEquals("M1;2024;1;100", loading.get(LoadingDto.JSON_CONTENT));
		assertEquals("E1", loading.get(LoadingDto.JSON_ENTITY_IDENTIFIER));
	}

	@Test
	void createByFileWithoutColumnsCountIsRefused() {
		Map<String, Object> parts = fileParts("M1;2024;1;100");
		// StubServer.validate answers 400 with a text body holding one "property message" line for
		// each violation. The check below relies on that body naming the missing field.
		parts.remove(CreateByFileRequestDto.JSON_COLUMNS_COUNT);
		Response response = postMultipart(CREATE_BY_FILE_PATH, parts);
		assertEquals(Response.Status.BAD_REQUEST.getStatusCode(), response.getStatus());
		assertTrue(response.readEntity(String.class).contains(CreateByFileRequestDto.FIELD_COLUMNS_COUNT));
	}
}

/*
 * Tests the validation lifecycle over HTTP. A validation created on a fresh loading starts as
 * CREATED, or as STARTED when asked to start automatically. Start, stop and cancel each answer 200
 * with the new status. create and status wrap the proxy call together with the status check.
 */
package ci.gouv.dgbf.system.loading.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;

import jakarta.ws.rs.core.Response;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ValidationServiceTest extends AbstractStubServerTest {

	static Map<String, Object> create(String loading, boolean startAutomatically) {
		ValidationService.CreateRequestDto request = new ValidationService.CreateRequestDto();
		request.setLoadingIdentifier(loading);
		request.setStartAutomatically(startAutomatically);
		return json(target.proxy(ValidationService.class).create(request), Response.Status.CREATED);
	}

	static String status(Response response) {
		return (String) json(response, Response.Status.OK).get(ValidationDto.JSON_STATUS_AS_STRING);
	}

	@Test
	void createStartStopAndCancel() {
		// A real loading is needed because ValidationServiceStub.create first looks up the
		// loading's content and answers 404 for an unknown identifier.
		String loading = LoadingServiceTest.createByFile("M1;2024;1;100");
		Map<String, Object> validation = create(loading, false);
		assertEquals(loading, validation.get(ValidationDto.JSON_LOADING_IDENTIFIER));
		assertEquals(ValidationStatusName.CREATED, validation.get(ValidationDto.JSON_STATUS_AS_STRING));

		ValidationService service = target.proxy(ValidationService.class);
		ByIdentifierRequestDto request = new ByIdentifierRequestDto();
		request.setIdentifier((String) validation.get(ValidationDto.JSON_IDENTIFIER));
		// The same request object is reused for all three calls. ValidationServiceStub sets
		// whatever status is asked, so this sequence checks each endpoint's result, not rules
		// between statuses.
		assertEquals(ValidationStatusName.STARTED, status(service.start(request)));
		assertEquals(ValidationStatusName.STOPPED, status(service.stop(request)));
		assertEquals(ValidationStatusName.CANCELLED, status(service.cancel(request)));
	}

	@Test
	void createStartedAutomatically() {
		assertEquals(ValidationStatusName.STARTED, create(LoadingServiceTest.createByFile("M1;2024;1;100"), true)
				.get(ValidationDto.JSON_STATUS_AS_STRING));
	}
}

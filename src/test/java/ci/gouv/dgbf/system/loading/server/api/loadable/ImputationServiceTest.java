/*
 * Tests that imputations are made from a loading's lines over HTTP. LoadingServiceStub.rows splits
 * the content into lines and columns, and each non-blank line gives one imputation, answered with
 * 201 in line order.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import ci.gouv.dgbf.system.loading.server.api.AbstractStubServerTest;
import ci.gouv.dgbf.system.loading.server.api.LoadingServiceTest;

import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ImputationServiceTest extends AbstractStubServerTest {

	@Test
	void createByLoading() {
		ImputationService.CreateByLoadingRequestDto request = new ImputationService.CreateByLoadingRequestDto();
		// The lines are "A1;N1", "" and "A2;N2". The blank one is dropped, leaving two rows: [A1,
		// N1] and [A2, N2].
		request.setLoadingIdentifier(LoadingServiceTest.createByFile("A1;N1\n\nA2;N2\n"));
		Response response = target.proxy(ImputationService.class).createByLoading(request);
		assertEquals(Response.Status.CREATED.getStatusCode(), response.getStatus());
		// The anonymous GenericType subclass keeps the element type List<Map<String, Object>> at
		// runtime, which erasure would otherwise lose.
		List<Map<String, Object>> imputations = response.readEntity(new GenericType<List<Map<String, Object>>>() {});
		assertEquals(List.of("A1", "A2"), imputations.stream().map(i -> i.get(ImputationDto.JSON_ACTIVITY_IDENTIFIER)).toList());
		assertEquals(List.of("N1", "N2"), imputations.stream().map(i -> i.get(ImputationDto.JSON_ECONOMIC_NATURE_IDENTIFIER)).toList());
		// Identifiers are random UUIDs, so only their presence is checked.
		assertNotNull(imputations.get(0).get(ImputationDto.JSON_IDENTIFIER));
	}
}

/*
 * Creates arrearages from a three-line loading, then reads them back by year and month through
 * ArrearageClient. The first read uses the overload with separate arguments and the second uses a
 * request object. The arrearages live in the server's memory for the whole test class, so both
 * reads see what createByLoading stored.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable.payslip;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.system.loading.server.api.AbstractStubServerTest;
import ci.gouv.dgbf.system.loading.server.api.LoadingServiceTest;

import jakarta.ws.rs.core.Response;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArrearageClientTest extends AbstractStubServerTest {

	@Test
	void createByLoadingThenGetByYearByMonth() {
		ArrearageService service = target.proxy(ArrearageService.class);
		ArrearageService.CreateByLoadingRequestDto create = new ArrearageService.CreateByLoadingRequestDto();
		// Each line gives registration number, year, month and amount. For 2024/1 only M001
		// matches; M003 shares month 1 but has year 2023.
		create.setLoadingIdentifier(LoadingServiceTest.createByFile("M001;2024;1;150000\nM002;2024;2;98000\nM003;2023;1;5000\n"));
		Response created = service.createByLoading(create);
		assertEquals(Response.Status.CREATED.getStatusCode(), created.getStatus());
		assertEquals(3, created.readEntity(List.class).size());

		ArrearageClient client = new ArrearageClient().service(service);
		List<ArrearageDto> january = client.getByYearByMonth(2024, 1, "test", null);
		assertEquals(List.of("M001"), january.stream().map(ArrearageDto::getRegistrationNumber).toList());
		// The amount column "150000" is parsed with Integer.valueOf, hence the int comparison.
		assertEquals(150000, january.get(0).getAmount());

		ArrearageService.GetByYearByMonthRequestDto request = new ArrearageService.GetByYearByMonthRequestDto();
		request.setYear(2024);
		request.setMonth(2);
		// Year 2024 and month 2 match only the second line, M002.
		assertEquals(List.of("M002"), client.getByYearByMonth(request).stream().map(ArrearageDto::getRegistrationNumber).toList());
	}
}

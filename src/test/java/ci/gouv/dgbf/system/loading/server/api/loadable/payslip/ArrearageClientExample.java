package ci.gouv.dgbf.system.loading.server.api.loadable.payslip;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

/**
 * The library's example: prints the salary arrearages of one month, asked through ArrearageClient.
 * Arguments: year, month and auditWho; the loading service's URL comes from the system property
 * "url" (http://localhost:8080 by default).
 */
public class ArrearageClientExample {

	public static void main(String[] args) {
		Client client = ClientBuilder.newClient();
		try {
			ArrearageService service = ((ResteasyWebTarget) client.target(System.getProperty("url", "http://localhost:8080")))
					.proxy(ArrearageService.class);
			for (ArrearageDto arrearage : new ArrearageClient().service(service)
					.getByYearByMonth(Integer.valueOf(args[0]), Integer.valueOf(args[1]), args[2], null))
				System.out.printf("%s %d/%d %d%n", arrearage.getRegistrationNumber(), arrearage.getYear(), arrearage.getMonth(), arrearage.getAmount());
		} finally {
			client.close();
		}
	}
}

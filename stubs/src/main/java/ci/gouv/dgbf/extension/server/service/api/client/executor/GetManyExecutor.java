// Stands in for the maker's extension library (ci.gouv.dgbf.extension.server.service.api): called members only.
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.function.Supplier;

public class GetManyExecutor<T> {

	private final GenericType<List<T>> type;
	private final String identifier;

	public GetManyExecutor(GenericType<List<T>> type, String identifier) {
		this.type = type;
		this.identifier = identifier;
	}

	public List<T> execute(Supplier<Response> call) {
		Response response = call.get();
		if (response.getStatus() == Response.Status.OK.getStatusCode())
			return response.readEntity(type);
		throw new WebApplicationException(identifier + " : " + response.readEntity(String.class), response.getStatus());
	}
}

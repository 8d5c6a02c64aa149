// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Application;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.Set;
import java.util.stream.Collectors;

import org.jboss.resteasy.plugins.server.undertow.UndertowJaxrsServer;

/**
 * Serves one in-memory implementation of each service interface on localhost, on the port given
 * by the system property "port" (8080 by default).
 */
public class StubServer {

	private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

	public static void main(String[] args) {
		start(Integer.getInteger("port", 8080));
	}

	public static UndertowJaxrsServer start(int port) {
		LoadingServiceStub loadings = new LoadingServiceStub();
		Set<Object> singletons = Set.of(new MultipartDtoReader(), new FieldsJsonbResolver(), loadings
				, new RequestServiceStub(loadings), new ValidationServiceStub(loadings)
				, new ImputationServiceStub(loadings), new ArrearageServiceStub(loadings));
		Application application = new Application() {
			@Override
			public Set<Object> getSingletons() {
				return singletons;
			}
		};
		return new UndertowJaxrsServer().setHostname("localhost").setPort(port).start().deploy(application);
	}

	/**
	 * The interfaces carry no @Valid, so each stub validates its multipart DTO itself: 400 naming
	 * each field that fails.
	 */
	static void validate(Object request) {
		Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(request);
		if (!violations.isEmpty())
			throw new BadRequestException(Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN)
					.entity(violations.stream().map(v -> v.getPropertyPath() + " " + v.getMessage()).sorted()
							.collect(Collectors.joining("\n"))).build());
	}

	static <T> T found(T value, String what, String identifier) {
		if (value == null)
			throw new NotFoundException(Response.status(Response.Status.NOT_FOUND).type(MediaType.TEXT_PLAIN)
					.entity(what + " " + identifier + " inconnu(e)").build());
		return value;
	}
}

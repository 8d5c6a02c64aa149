// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import ci.gouv.dgbf.system.loading.server.api.LoadingDto;
import ci.gouv.dgbf.system.loading.server.api.LoadingService;

import jakarta.ws.rs.core.Response;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LoadingServiceStub implements LoadingService {

	/** Each loading's content, by the loading's identifier. */
	private final Map<String, String> contents = Collections.synchronizedMap(new HashMap<>());

	@Override
	public Response createByFile(CreateByFileRequestDto request) {
		StubServer.validate(request);
		String content = new String(request.getFileBytes(), StandardCharsets.UTF_8);
		return Response.status(Response.Status.CREATED).entity(new LoadingDto().setIdentifier(save(content))
				.setName(request.getName()).setColumnsCount(request.getColumnsCount()).setContentType(request.getTargetContentType())
				.setContent(content).setEntityIdentifier(request.getEntityIdentifier()).setFileIdentifier(UUID.randomUUID().toString())).build();
	}

	String save(String content) {
		String identifier = UUID.randomUUID().toString();
		contents.put(identifier, content);
		return identifier;
	}

	String content(String identifier) {
		return StubServer.found(contents.get(identifier), "Chargement", identifier);
	}

	/** The non-blank lines of a loading's content, each split into its ';'-separated columns. */
	List<String[]> rows(String identifier) {
		return content(identifier).lines().filter(line -> !line.isBlank()).map(line -> line.strip().split(";")).toList();
	}
}

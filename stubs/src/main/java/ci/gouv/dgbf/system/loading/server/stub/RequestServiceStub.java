// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.loading.server.api.RequestDto;
import ci.gouv.dgbf.system.loading.server.api.RequestFileDto;
import ci.gouv.dgbf.system.loading.server.api.RequestService;

import jakarta.ws.rs.core.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class RequestServiceStub implements RequestService {

	private final LoadingServiceStub loadings;
	private final Map<String, RequestDto> requests = Collections.synchronizedMap(new HashMap<>());
	/** The files of each request, in the order they were added, by the request's identifier. */
	private final Map<String, List<RequestFileDto>> files = Collections.synchronizedMap(new HashMap<>());
	/** The bytes of each file, by its file identifier. */
	private final Map<String, byte[]> bytes = Collections.synchronizedMap(new HashMap<>());

	public RequestServiceStub(LoadingServiceStub loadings) {
		this.loadings = loadings;
	}

	@Override
	public Response create(CreateRequestDto request) {
		String identifier = UUID.randomUUID().toString();
		requests.put(identifier, request.getData());
		files.put(identifier, new ArrayList<>());
		CreateResponseDto response = new CreateResponseDto();
		response.setIdentifier(identifier);
		return Response.status(Response.Status.CREATED).entity(response).build();
	}

	@Override
	public Response addFile(AddFileRequestDto request) {
		StubServer.validate(request);
		RequestFileDto file = new RequestFileDto().setRequestIdentifier(request.getRequestIdentifier())
				.setFileIdentifier(UUID.randomUUID().toString());
		file.setIdentifier(UUID.randomUUID().toString());
		StubServer.found(files.get(request.getRequestIdentifier()), "Requête", request.getRequestIdentifier()).add(file);
		bytes.put(file.getFileIdentifier(), request.getBytes());
		CreateResponseDto response = new CreateResponseDto();
		response.setIdentifier(file.getIdentifier());
		return Response.status(Response.Status.CREATED).entity(response).build();
	}

	@Override
	public Response process(ByIdentifierRequestDto request) {
		String content = StubServer.found(files.get(request.getIdentifier()), "Requête", request.getIdentifier()).stream()
				.map(file -> new String(bytes.get(file.getFileIdentifier()), StandardCharsets.UTF_8)).collect(Collectors.joining("\n"));
		IdentifiableResponseDto response = new IdentifiableResponseDto();
		response.setIdentifier(loadings.save(content));
		return Response.ok(response).build();
	}
}

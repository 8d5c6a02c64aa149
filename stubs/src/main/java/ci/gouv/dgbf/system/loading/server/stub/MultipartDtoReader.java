// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestMultipartDto;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.ext.Provider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.jboss.resteasy.plugins.providers.multipart.MultipartFormAnnotationReader;

/**
 * The interfaces' multipart parameters carry no @MultipartForm: this reads every multipart DTO of
 * the API from its @FormParam fields, those of its superclasses included.
 */
@Provider
@Consumes(MediaType.MULTIPART_FORM_DATA)
public class MultipartDtoReader extends MultipartFormAnnotationReader {

	@Override
	public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		return AbstractAuditedRequestMultipartDto.class.isAssignableFrom(type);
	}
}

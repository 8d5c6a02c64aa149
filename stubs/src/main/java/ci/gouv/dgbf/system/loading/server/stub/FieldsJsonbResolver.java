// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.json.bind.JsonbConfig;
import jakarta.json.bind.config.PropertyVisibilityStrategy;
import jakarta.ws.rs.ext.ContextResolver;
import jakarta.ws.rs.ext.Provider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * LoadingDto and ValidationDto have setters only: JSON-B reads fields here, not methods, so they go
 * out whole.
 */
@Provider
public class FieldsJsonbResolver implements ContextResolver<Jsonb> {

	private final Jsonb jsonb = JsonbBuilder.create(new JsonbConfig().withPropertyVisibilityStrategy(new PropertyVisibilityStrategy() {
		@Override
		public boolean isVisible(Field field) {
			return true;
		}

		@Override
		public boolean isVisible(Method method) {
			return false;
		}
	}));

	@Override
	public Jsonb getContext(Class<?> type) {
		return jsonb;
	}
}

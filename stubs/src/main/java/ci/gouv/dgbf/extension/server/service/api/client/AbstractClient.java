// Stands in for the maker's extension library (ci.gouv.dgbf.extension.server.service.api): called members only.
package ci.gouv.dgbf.extension.server.service.api.client;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

public abstract class AbstractClient<S> {

	@Getter @Setter @Accessors(fluent = true, chain = true)
	private S service;
}

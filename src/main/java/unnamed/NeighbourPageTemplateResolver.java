/*
 * Turns a NeighbourPageSizeTemplate and its JSON into a NeighbourPageSize. It resolves the single
 * "neighbour_page_width" field through the fixed-size resolver and parser taken from the shared
 * ParsingComponent.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class NeighbourPageTemplateResolver implements TemplateResolver {
    public final ParsingComponent components;

    public NeighbourPageTemplateResolver(ParsingComponent component) {
        this.components = component;
    }

    /**
     * The template's neighbourPageWidth and the raw data are combined by JsonFieldResolver.resolve
     * under the "neighbour_page_width" key. The result is required to be non-null and is cast to
     * DefaultTemplateHolder.
     */
    public NeighbourPageSize resolve(ParsingContext context, NeighbourPageSizeTemplate template, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        Object resolve = JsonFieldResolver.resolve(context, template.neighbourPageWidth, data, "neighbour_page_width", this.components.fixedSizeTemplateResolver, this.components.fixedSizeJsonEntityParser);
        // Fails with a null-check error if the field resolver returns null, rather than building a
        // page size with no width.
        Intrinsics.checkNotNullExpressionValue(resolve, "resolve(context, templat\u2026ixedSizeJsonEntityParser)");
        return new NeighbourPageSize((DefaultTemplateHolder) resolve);
    }

    /**
     * Generic entry point. The casts throw ClassCastException if the template or data have other
     * types.
     */
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object o) throws JSONException {
        return resolve(context, (NeighbourPageSizeTemplate) template, (JSONObject) o);
    }
}

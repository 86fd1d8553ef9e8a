/*
 * Deserializes and serializes the polymorphic DivItemTemplate family to and from JSON by
 * dispatching on item kind. Reading starts from the JSON "type" string; if that string resolves to
 * a stored DivItemTemplate, the template's concrete subclass decides the kind and its value
 * becomes the parent that the kind's parser builds on. Otherwise the raw type string is matched
 * directly and the parser gets a null parent. Writing goes the other way: the wrapper subclass
 * picks the parser, which serializes the wrapped value. All parsers come from the shared
 * ParsingComponent.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both directions so that one instance can be registered as a Serializer and as a
 * Deserializer; the typed methods do the work and the Object overrides at the end only cast and
 * forward.
 */
public final class DivItemSerializer implements Serializer, Deserializer {
    /**
     * Source of every per-kind parser; each is fetched with getValue() on the matching field at
     * the moment it is needed.
     */
    public final ParsingComponent components;

    public DivItemSerializer(ParsingComponent component) {
        this.components = component;
    }

    /**
     * Returns a wrapper subclass matching the resolved kind, for example an ImageItemTemplate
     * around the image parser's result. An unknown kind ends in typeMismatch on the "type" key.
     */
    public DivItemTemplate deserialize(ParsingContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        // The required "type" key can hold either a built-in kind name such as "text" or the name
        // of a template known to the context.
        String str = JsonPropertyParser.readString(context, data, "type");
        // The type string and the context are handed to TemplateLookup.findTemplate. The result is
        // used below only if it is a DivItemTemplate.
        EntityTemplate template = TemplateLookup.findTemplate(str, "readString(context, data, \"type\")", context, str);
        // Anything that is not a DivItemTemplate, including null, counts as no parent template.
        DivItemTemplate itemTemplate = template instanceof DivItemTemplate ? (DivItemTemplate) template : null;
        // When a parent exists, its class replaces the type string. For example, "type": "card_a"
        // that resolves to a GifItemTemplate turns str into "gif". This keeps the cast in the
        // matching case below consistent with the parent's real type.
        if (itemTemplate != null) {
            if (itemTemplate instanceof ImageItemTemplate) {
                str = "image";
            } else if (itemTemplate instanceof GifItemTemplate) {
                str = "gif";
            } else if (itemTemplate instanceof TextItemTemplate) {
                str = "text";
            } else if (itemTemplate instanceof SeparatorItemTemplate) {
                str = "separator";
            } else if (itemTemplate instanceof ContainerItemTemplate) {
                str = "container";
            } else if (itemTemplate instanceof GridItemTemplate) {
                str = "grid";
            } else if (itemTemplate instanceof GalleryItemTemplate) {
                str = "gallery";
            } else if (itemTemplate instanceof PagerItemTemplate) {
                str = "pager";
            } else if (itemTemplate instanceof TabsItemTemplate) {
                str = "tabs";
            } else if (itemTemplate instanceof StateItemTemplate) {
                str = "state";
            } else if (itemTemplate instanceof CustomItemTemplate) {
                str = "custom";
            } else if (itemTemplate instanceof IndicatorItemTemplate) {
                str = "indicator";
            } else if (itemTemplate instanceof SliderItemTemplate) {
                str = "slider";
            } else if (itemTemplate instanceof SwitchItemTemplate) {
                str = "switch";
            } else if (itemTemplate instanceof InputItemTemplate) {
                str = "input";
            } else if (itemTemplate instanceof SelectItemTemplate) {
                str = "select";
            } else if (itemTemplate instanceof VideoItemTemplate) {
                str = "video";
            } else {
                // A DivItemTemplate subclass outside the seventeen handled here cannot be
                // deserialized.
                throw new UnexpectedResultException(6);
            }
        }
        // Each case label is String.hashCode() of the kind literal, and the equals check inside it
        // guards against a collision with some other string. A hash hit whose equals fails breaks
        // out of the switch to the typeMismatch below.
        switch (str.hashCode()) {
            case -1349088399:
                if (str.equals("custom")) {
                    // In every case the same pattern holds: the parent's wrapped value (or null
                    // when there is no parent) and the raw data go to the kind's parser, and the
                    // parser's result is wrapped in the matching item subclass.
                    return new CustomItemTemplate(((CustomTemplateParser) this.components.customTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (CustomTemplate) itemTemplate.getValue(), data));
                }
                break;
            case -906021636:
                if (str.equals("select")) {
                    return new SelectItemTemplate(((SelectTemplateParser) this.components.selectTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (SelectTemplate) itemTemplate.getValue(), data));
                }
                break;
            case -899647263:
                if (str.equals("slider")) {
                    return new SliderItemTemplate(((SliderTemplateParser) this.components.sliderTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (SliderTemplate) itemTemplate.getValue(), data));
                }
                break;
            case -889473228:
                if (str.equals("switch")) {
                    return new SwitchItemTemplate(((SwitchTemplateParser) this.components.switchTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (SwitchTemplate) itemTemplate.getValue(), data));
                }
                break;
            case -711999985:
                if (str.equals("indicator")) {
                    return new IndicatorItemTemplate(((IndicatorTemplateParser) this.components.indicatorTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (IndicatorTemplate) itemTemplate.getValue(), data));
                }
                break;
            case -410956671:
                if (str.equals("container")) {
                    return new ContainerItemTemplate(((ContainerTemplateParser) this.components.containerTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (ContainerTemplate) itemTemplate.getValue(), data));
                }
                break;
            case -196315310:
                if (str.equals("gallery")) {
                    return new GalleryItemTemplate(((GalleryTemplateParser) this.components.galleryTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (GalleryTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 102340:
                if (str.equals("gif")) {
                    return new GifItemTemplate(((GifTemplateParser) this.components.gifTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (GifTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 3181382:
                if (str.equals("grid")) {
                    return new GridItemTemplate(((GridTemplateParser) this.components.gridTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (GridTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 3552126:
                if (str.equals("tabs")) {
                    return new TabsItemTemplate(((TabsTemplateParser) this.components.tabsTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (TabsTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 3556653:
                if (str.equals("text")) {
                    return new TextItemTemplate(((TextTemplateParser) this.components.textTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (TextTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 100313435:
                if (str.equals("image")) {
                    return new ImageItemTemplate(((ImageTemplateParser) this.components.imageTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (ImageTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 100358090:
                if (str.equals("input")) {
                    return new InputItemTemplate(((InputTemplateParser) this.components.inputTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (InputTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 106426307:
                if (str.equals("pager")) {
                    return new PagerItemTemplate(((PagerTemplateParser) this.components.pagerTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (PagerTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 109757585:
                if (str.equals("state")) {
                    return new StateItemTemplate(((StateTemplateParser) this.components.stateTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (StateTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 112202875:
                if (str.equals("video")) {
                    return new VideoItemTemplate(((VideoTemplateParser) this.components.videoTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (VideoTemplate) itemTemplate.getValue(), data));
                }
                break;
            case 1732829925:
                if (str.equals("separator")) {
                    return new SeparatorItemTemplate(((SeparatorTemplateParser) this.components.separatorTemplateParser.getValue()).deserialize(context, itemTemplate == null ? null : (SeparatorTemplate) itemTemplate.getValue(), data));
                }
                break;
        }
        // Reached for a type string that names no known kind and resolved to no item template,
        // such as "type": "banner".
        throw ParsingExceptionKt.typeMismatch(data, "type", str);
    }

    /**
     * Checks each wrapper subclass in turn and hands its inner value to that kind's parser. The
     * JSON object the parser returns is passed back unchanged.
     */
    public JSONObject serialize(ParsingContext context, DivItemTemplate value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof ImageItemTemplate) {
            return ((ImageTemplateParser) this.components.imageTemplateParser.getValue()).serialize(context, ((ImageItemTemplate) value).value);
        }
        if (value instanceof GifItemTemplate) {
            return ((GifTemplateParser) this.components.gifTemplateParser.getValue()).serialize(context, ((GifItemTemplate) value).value);
        }
        if (value instanceof TextItemTemplate) {
            return ((TextTemplateParser) this.components.textTemplateParser.getValue()).serialize(context, ((TextItemTemplate) value).value);
        }
        if (value instanceof SeparatorItemTemplate) {
            return ((SeparatorTemplateParser) this.components.separatorTemplateParser.getValue()).serialize(context, ((SeparatorItemTemplate) value).value);
        }
        if (value instanceof ContainerItemTemplate) {
            return ((ContainerTemplateParser) this.components.containerTemplateParser.getValue()).serialize(context, ((ContainerItemTemplate) value).value);
        }
        if (value instanceof GridItemTemplate) {
            return ((GridTemplateParser) this.components.gridTemplateParser.getValue()).serialize(context, ((GridItemTemplate) value).value);
        }
        if (value instanceof GalleryItemTemplate) {
            return ((GalleryTemplateParser) this.components.galleryTemplateParser.getValue()).serialize(context, ((GalleryItemTemplate) value).value);
        }
        if (value instanceof PagerItemTemplate) {
            return ((PagerTemplateParser) this.components.pagerTemplateParser.getValue()).serialize(context, ((PagerItemTemplate) value).value);
        }
        if (value instanceof TabsItemTemplate) {
            return ((TabsTemplateParser) this.components.tabsTemplateParser.getValue()).serialize(context, ((TabsItemTemplate) value).value);
        }
        if (value instanceof StateItemTemplate) {
            return ((StateTemplateParser) this.components.stateTemplateParser.getValue()).serialize(context, ((StateItemTemplate) value).value);
        }
        if (value instanceof CustomItemTemplate) {
            return ((CustomTemplateParser) this.components.customTemplateParser.getValue()).serialize(context, ((CustomItemTemplate) value).value);
        }
        if (value instanceof IndicatorItemTemplate) {
            return ((IndicatorTemplateParser) this.components.indicatorTemplateParser.getValue()).serialize(context, ((IndicatorItemTemplate) value).value);
        }
        if (value instanceof SliderItemTemplate) {
            return ((SliderTemplateParser) this.components.sliderTemplateParser.getValue()).serialize(context, ((SliderItemTemplate) value).value);
        }
        if (value instanceof SwitchItemTemplate) {
            return ((SwitchTemplateParser) this.components.switchTemplateParser.getValue()).serialize(context, ((SwitchItemTemplate) value).value);
        }
        if (value instanceof InputItemTemplate) {
            return ((InputTemplateParser) this.components.inputTemplateParser.getValue()).serialize(context, ((InputItemTemplate) value).value);
        }
        if (value instanceof SelectItemTemplate) {
            return ((SelectTemplateParser) this.components.selectTemplateParser.getValue()).serialize(context, ((SelectItemTemplate) value).value);
        }
        if (value instanceof VideoItemTemplate) {
            return ((VideoTemplateParser) this.components.videoTemplateParser.getValue()).serialize(context, ((VideoItemTemplate) value).value);
        }
        // A value of any other DivItemTemplate subclass cannot be written.
        throw new UnexpectedResultException(6);
    }

    /**
     * Generic entry point. It throws ClassCastException if the input is not a JSONObject.
     */
    @Override
    public final Object deserialize(ParsingContext context, Object o) throws JSONException {
        return deserialize(context, (JSONObject) o);
    }

    /**
     * Generic entry point. It throws ClassCastException if the value is not a DivItemTemplate.
     */
    @Override
    public final Object serialize(ParsingContext context, Object o) {
        return serialize(context, (DivItemTemplate) o);
    }
}

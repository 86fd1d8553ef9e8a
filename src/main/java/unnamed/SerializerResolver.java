package unnamed;

/**
 * Maps a TypeContext to a Serializer through one abstract method.
 */
public interface SerializerResolver {
    public Serializer resolveSerializer(TypeContext context);
}

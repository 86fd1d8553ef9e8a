package im.crisp.client.internal.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.json.JsonMapper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Date;

/**
 * Operator identity built from a message user. Like ChatMessage, it serializes itself as JSON
 * inside Java serialization.
 */
public final class Operator implements Serializable {
    static final long serialVersionUID = 1L;

    /**
     * A sentinel user ID for website users with no real ID. isPlaceholder detects it by exact
     * match.
     */
    private static final String PLACEHOLDER_ID = "¯\\_(ツ)_/¯";

    @SerializedName("avatar")
    private URL avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("timestamp")
    private Date timestamp;
    @SerializedName("user_id")
    private String userId;

    /**
     * Private constructor.
     *
     * @param userId    User ID of the operator.
     * @param timestamp The timestamp assigned to the information of the operator.
     * @param nickname  The nickname of the operator.
     * @param avatar    The profile picture associated with the operator.
     */
    private Operator(@NonNull String userId, @NonNull Date timestamp, @Nullable String nickname,
                     @Nullable URL avatar) {
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.timestamp = timestamp;
    }

    /**
     * Factory: From user
     *
     * @param user User from which to generate the minimal information to set up
     *             a {@link Operator}.
     * @return Instance of a {@link Operator} with minimal data, or {@code null} if the user
     * has no ID and is not from the website.
     */
    @Nullable
    public static Operator createFromUser(@Nullable User user) {
        // Returns null for a null user, and for a user with no ID that does not come from the
        // website. The timestamp is always the time of the call.
        if (user == null) {
            return null;
        }

        String userId = user.getUserId();
        User.UserSource source = user.getSource();

        // Website-sourced users without an ID get the placeholder ID
        if (userId == null &&
                (User.UserSource.WEBSITE.equals(source))) {
            userId = Operator.PLACEHOLDER_ID;
        }

        if (userId != null) {
            return new Operator(userId, new Date(), user.getNickname(), user.getAvatar());
        }
        return null;
    }

    /**
     * Get operator avatar URL.
     *
     * @return {@link URL}.
     */
    public URL getAvatar() {
        return this.avatar;
    }

    /**
     * Write this operator as JSON to the Java serialization output stream, as per
     * {@link JsonMapper}.
     *
     * @param out Output stream.
     * @throws IOException Thrown when stream fails.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // writeUTF limits the JSON to 65535 encoded bytes.
        out.writeUTF(JsonMapper.forOperators().toJson(this));
    }

    /**
     * Read this operator from JSON in the Java serialization input stream, as per
     * {@link JsonMapper}, and initialize it with its corresponding model.
     *
     * @param in Input stream.
     * @throws IOException Thrown when stream fails.
     */
    @SuppressWarnings("squid:S1144")
    private void readObject(ObjectInputStream in) throws IOException {
        // Get object state
        String state = in.readUTF();

        // Parse and map JSON
        Operator tmp = JsonMapper.forOperators().fromJson(state, Operator.class);

        // Initialize variables from clone
        this.avatar = tmp.avatar;
        this.nickname = tmp.nickname;
        this.timestamp = tmp.timestamp;
        this.userId = tmp.userId;
    }

    /**
     * Get operator first name.
     *
     * @return {@link String}.
     */
    public String getFirstName() {
        if (this.nickname == null) {
            return "?";
        }

        // Splitting on a single space: a nickname with a leading space yields an empty first name.
        // A nickname made only of spaces gives a zero-length array, which falls back to "?".
        String[] fullName = this.nickname.split(" ");
        if (fullName.length == 0) {
            return "?";
        }

        return fullName[0];
    }

    /**
     * Get operator full nickname.
     *
     * @return {@link String}.
     */
    public String getNickname() {
        return this.nickname;
    }

    /**
     * Get operator user ID.
     *
     * @return {@link String}.
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Determine if this instance of {@link Operator} is a placeholder.
     *
     * @return Boolean, {@code true} if it's a placeholder, {@code false} if it isn't.
     */
    public boolean isPlaceholder() {
        return Operator.PLACEHOLDER_ID.equals(this.userId);
    }
}

/*
 * Models one chat message as the SDK holds it. Server fields are mapped to JSON through Gson
 * names. Transient fields hold local display and delivery state: send time, delivering, failed,
 * streak ends and read mark. Static factories build either messages sent from the joined session
 * or placeholder operator messages such as pickers, typing and loading markers, which get fixed
 * negative fingerprints. Java serialization is routed through JsonMapper as a single JSON string.
 * Equality and hashing use the fingerprint alone, so a fresh copy of a message matches the stored
 * one it replaces.
 */
package im.crisp.client.internal.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.crisp.client.Crisp;
import im.crisp.client.internal.content.AnimationContent;
import im.crisp.client.internal.content.AudioContent;
import im.crisp.client.internal.content.CarouselContent;
import im.crisp.client.internal.content.FieldContent;
import im.crisp.client.internal.content.FileContent;
import im.crisp.client.internal.content.MessageContent;
import im.crisp.client.internal.content.PickerContent;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.json.JsonMapper;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.preview.Preview;
import im.crisp.client.internal.state.ClientState;
import im.crisp.client.internal.util.Resources;
import im.crisp.client.internal.util.TimeUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatMessage implements Serializable {
    /**
     * Serial UID associated with this class.
     */
    static final long serialVersionUID = 1L;

    // JSON mapping: Object fields
    public static final String KEY_CONTENT = "content";
    public static final String KEY_FINGERPRINT = "fingerprint";
    public static final String KEY_FROM = "from";
    public static final String KEY_IS_ME = "is_me";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_PREVIEW = "preview";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_TYPE = "type";

    /**
     * The keys from here on are camelCase rather than snake_case like the ones above. The last six
     * name transient fields that hold local state.
     */
    public static final String KEY_READ = "read";
    public static final String KEY_USER = "user";
    public static final String KEY_REMOVED = "removed";
    public static final String KEY_SEND_TIMESTAMP = "sendTimestamp";
    public static final String KEY_DELIVERING = "delivering";
    public static final String KEY_DELIVERY_FAILED = "deliveryFailed";
    public static final String KEY_IS_FIRST_MESSAGE_STREAK = "isFirstMessageStreak";
    public static final String KEY_IS_LAST_MESSAGE_STREAK = "isLastMessageStreak";
    public static final String KEY_DISPLAY_READ_MARK = "displayReadMark";

    // JSON mapping: TypeToken types
    public static final Type PREVIEW_LIST_TYPE = new TypeToken<List<Preview>>() {}.getType();

    @SerializedName(KEY_CONTENT)
    private MessageContent content;
    /**
     * The fingerprint is the message identity used by equals, hashCode and hasFingerprint. Real
     * messages take it from TimeUtils.toFingerprint of a date. Placeholders use fixed values:
     * -10001 loading, -10002 contact picker, -10003 typing, -10005 picker.
     */
    @SerializedName(KEY_FINGERPRINT)
    private long fingerprint;
    @SerializedName(KEY_FROM)
    private Sender sender;
    @SerializedName(KEY_IS_ME)
    private boolean isMe;
    @SerializedName(KEY_ORIGIN)
    private Origin origin;
    @SerializedName(KEY_PREVIEW)
    private List<Preview> preview;
    @SerializedName(KEY_TIMESTAMP)
    private Date timestamp;
    @SerializedName(KEY_TYPE)
    private MessageType type;
    @SerializedName(KEY_READ)
    private boolean read;
    @SerializedName(KEY_USER)
    private User user;
    @SerializedName(KEY_REMOVED)
    private boolean removed;
    @SerializedName(KEY_SEND_TIMESTAMP)
    private transient Date sendTimestamp;
    @SerializedName(KEY_DELIVERING)
    private transient boolean delivering;
    @SerializedName(KEY_DELIVERY_FAILED)
    private transient boolean deliveryFailed;
    @SerializedName(KEY_IS_FIRST_MESSAGE_STREAK)
    private transient boolean firstMessageStreak;
    /**
     * This initializer runs in every constructor chain, so each new message starts as the last of
     * its streak and not the first until the setters say otherwise.
     */
    @SerializedName(KEY_IS_LAST_MESSAGE_STREAK)
    private transient boolean lastMessageStreak = true;
    @SerializedName(KEY_DISPLAY_READ_MARK)
    private transient boolean displayReadMark = false;

    /**
     * Delegates with removed set to false.
     */
    public ChatMessage(@NonNull MessageContent content, long fingerprint, @Nullable Sender sender,
                       boolean isMe, @Nullable Origin origin, @Nullable List<Preview> preview,
                       @NonNull Date timestamp, @NonNull MessageType type, boolean read,
                       @Nullable User user) {
        this(content, fingerprint, sender, isMe, origin, preview, timestamp, type, read,
                user, false);
    }

    public ChatMessage(@NonNull MessageContent content, long fingerprint, @Nullable Sender sender,
                       boolean isMe, @Nullable Origin origin, @Nullable List<Preview> preview,
                       @NonNull Date timestamp, @NonNull MessageType type, boolean read,
                       @Nullable User user, boolean removed) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.sender = sender;
        this.isMe = isMe;
        this.origin = origin;
        this.preview = preview;
        this.timestamp = timestamp;
        // The local send time starts equal to the message time and can later be moved with
        // setSendTimestamp.
        this.sendTimestamp = timestamp; // Same date on creation
        this.type = type;
        this.read = read;
        this.user = user;
        this.removed = removed;
    }

    /**
     * Builds a placeholder as an operator chat message that is already read and has a default
     * user. The type comes from an exact-class lookup, so a content class missing from
     * CLASS_TO_TYPE leaves the type null.
     */
    private static ChatMessage createWithFingerprint(@NonNull MessageContent content,
                                                     long fingerprint,
                                                     @NonNull Date timestamp) {
        return new ChatMessage(content, fingerprint, Sender.OPERATOR, false,
                new Origin(Origin.OriginType.CHAT), null, timestamp,
                MessageType.CLASS_TO_TYPE.get(content.getClass()), true, User.createDefault());
    }

    @SuppressWarnings("squid:S2444")
    private static ChatMessage createWithDate(@NonNull MessageContent content,
                                              @NonNull Date timestamp) {
        // The fingerprint is derived from the same date that becomes the timestamp, so the date
        // decides the message identity.
        return createWithFingerprint(content, TimeUtils.toFingerprint(timestamp), timestamp);
    }

    /**
     * Builds a message from the joined session.
     *
     * @param session      Joined session providing the user data.
     * @param origin       Origin of the message.
     * @param content      Content of the message.
     * @param fromOperator Whether the message is sent by the operator rather than the user.
     */
    private ChatMessage(@NonNull SessionJoinedEvent session, @NonNull Origin origin,
                        @NonNull MessageContent content, boolean fromOperator) {
        this.origin = origin;
        this.content = content;
        // The type is looked up from the concrete content class. For example, a TextContent gives
        // TEXT.
        MessageType type = MessageType.CLASS_TO_TYPE.get(content.getClass());
        this.type = type;
        // One Date feeds the timestamp, the send time and the fingerprint, so all three agree for
        // a freshly composed message.
        Date now = new Date();
        this.timestamp = now;
        this.sendTimestamp = now;
        this.fingerprint = TimeUtils.toFingerprint(now);
        // sender and isMe are set as opposites from one flag: OPERATOR with isMe false, or USER
        // with isMe true.
        this.sender = fromOperator ? Sender.OPERATOR : Sender.USER;
        this.isMe = !fromOperator;
        this.preview = null;
        this.read = false;
        // The message starts in flight. Callers clear this through setDelivering or mark it with
        // setDeliveryFailed once the outcome is known.
        this.delivering = true;
        this.deliveryFailed = false;
        // A user-sent message carries the nickname, email and avatar of the joined session. An
        // operator one gets the default user.
        this.user = fromOperator ? User.createDefault()
                : new User(session.getUserNickname(), session.getUserEmail(), session.getUserAvatar());
    }

    @Nullable
    public static ChatMessage createFromSession(@NonNull MessageContent content, boolean fromOperator) {

        // Returns null when no session has been joined yet, so callers must handle a missing
        // message.
        SessionJoinedEvent session = ClientState.getInstance().getSession();
        return session != null
                ? new ChatMessage(session, new Origin(Origin.OriginType.CHAT), content, fromOperator)
                : null;
    }

    @Nullable
    public static ChatMessage createUserMessage(@NonNull MessageContent content) {
        // Shortcut for a message typed by the user, with fromOperator set to false.
        return createFromSession(content, false);
    }


    @Nullable
    public static ChatMessage createPickerMessage() {
        // Without an application context there are no resources to build the picker from, so null
        // is returned.
        Context context = Crisp.getContext();
        if (context == null) {
            return null;
        }

        PickerContent pickerContent = PickerContent.fromContext(context);
        // The fingerprint is fixed, so every picker message equals every other one. Inserting a
        // new one matches the old one by equals.
        return createWithFingerprint(pickerContent, -10005, new Date());
    }

    @Nullable
    public static ChatMessage createTextMessage() {
        Context context = Crisp.getContext();
        if (context == null) {
            return null;
        }

        // Unlike the other placeholders, this one takes its fingerprint from the current date, so
        // each call yields a distinct identity.
        TextContent textContent = new TextContent(Resources.ResourceStrings.getTextMessage(context));
        return createWithDate(textContent, new Date());
    }

    @Nullable
    public static ChatMessage createContactPicker(boolean newChannel) {
        ClientState clientState = ClientState.getInstance();
        SettingsEvent settings = clientState.getSettings();
        SessionJoinedEvent session = clientState.getSession();

        boolean areProvidersDefined = settings != null && settings.contactSettings.isEnabled();
        // Returns null in these cases: settings are absent, contact settings are disabled, no
        // session exists, or an existing channel is asked for but the session has none.
        if (!areProvidersDefined || session == null || (!newChannel && !session.hasContactChannel())) {
            return null;
        }

        SessionSettings.ContactMethods.ContactChannel channel;
        // Picking a new channel prefers EMAIL when the settings list it and otherwise falls back
        // to PHONE. The choice is written onto the session's contact methods as a side effect.
        if (newChannel) {
            // Prefer email when the settings offer it, else phone
            if (settings.contactSettings.getChannelKinds().contains(ContactChannels.ChannelKind.EMAIL)) {
                channel = SessionSettings.ContactMethods.ContactChannel.EMAIL;
            } else {
                channel = SessionSettings.ContactMethods.ContactChannel.PHONE;
            }
            // Store the chosen channel on the session
            session.getContactMethods().setChannel(channel);
        } else {
            // Reuse the channel stored on the session
            channel = session.getContactMethods().getChannel();
        }

        PickerContent pickerContent = PickerContent.forChannel(channel);
        // Not every channel maps to picker content, so a null from forChannel becomes a null
        // message.
        if (pickerContent == null) {
            return null;
        }

        // The fixed fingerprint makes any two contact pickers equal, whichever channel they show.
        return createWithFingerprint(pickerContent, -10002, new Date());
    }

    /**
     * Reuses the channel already stored on the session. It can return null under the same
     * conditions as createContactPicker.
     */
    public static ChatMessage createDefaultContactPicker() {

        return createContactPicker(false);
    }

    @Nullable
    public static ChatMessage createTypingIndicator() {
        TextContent fallbackContent = new TextContent("typing…");
        // A new message is always returned here. The fixed fingerprint and TimeUtils.typingDate
        // give every typing indicator the same identity and time.
        return createWithFingerprint(fallbackContent, -10003, TimeUtils.typingDate);
    }

    /**
     * Factory: Loading marker
     *
     * @return Instance of a {@link ChatMessage} with minimal data.
     */
    @Nullable
    public static ChatMessage createLoadingMessage() {
        // Null is returned when no context is available to read the localized loading text.
        Context context = Crisp.getContext();
        if (context == null) {
            return null;
        }

        TextContent fallbackContent = new TextContent(Resources.ResourceStrings.getLoadingMessage(context));
        ChatMessage loadingMessage =
                createWithFingerprint(fallbackContent, -10001, TimeUtils.loadingDate);
        // Marking the loader as both first and last of its streak makes it stand alone rather than
        // join neighbouring operator messages.
        loadingMessage.firstMessageStreak = true;
        loadingMessage.lastMessageStreak = true;
        return loadingMessage;
    }

    /**
     * Update message delivering state.
     *
     * @param toggle Toggle value.
     */
    public void setDelivering(boolean toggle) {
        // Like the other streak, delivery and read-mark flags, this changes only local state.
        this.delivering = toggle;
    }

    /**
     * Update message delivery status.
     *
     * @param toggle Toggle value.
     */
    public void setDeliveryFailed(boolean toggle) {
        this.deliveryFailed = toggle;
    }

    /**
     * Update first message streak flag.
     *
     * @param toggle Toggle value.
     */
    public void setFirstMessageStreak(boolean toggle) {
        this.firstMessageStreak = toggle;
    }

    /**
     * Update last message streak flag.
     *
     * @param toggle Toggle value.
     */
    public void setLastMessageStreak(boolean toggle) {
        this.lastMessageStreak = toggle;
    }

    /**
     * Update read state.
     *
     * @param toggle Toggle value.
     */
    public void setRead(boolean toggle) {
        this.read = toggle;
    }

    public boolean isDisplayReadMark() {

        return displayReadMark;
    }

    /**
     * Update removed state.
     *
     * @param toggle Toggle value.
     */
    public void setRemoved(boolean toggle) {
        this.removed = toggle;
    }

    /**
     * Update message sending date indication.
     *
     * @param timestamp The value.
     */
    public void setSendTimestamp(@Nullable Date timestamp) {
        this.sendTimestamp = timestamp;
    }

    public void setDisplayReadMark(boolean toggle) {
        this.displayReadMark = toggle;
    }


    /**
     * Get content.
     *
     * @return {@link MessageContent}.
     */
    @Nullable
    public MessageContent getContent() {

        return content;
    }

    /**
     * Get fingerprint.
     *
     * @return The fingerprint as an {@code long}.
     */
    public long getFingerprint() {

        return fingerprint;
    }

    /**
     * Get sender.
     *
     * @return {@link Sender}.
     */
    public Sender getSender() {

        return sender;
    }

    public Origin getOrigin() {

        return origin;
    }



    /**
     * Update the content of the message.
     *
     * @param content Content of the message.
     */
    public void setContent(@NonNull MessageContent content) {
        // The old reference is kept before the field is replaced so that the new content can merge
        // from it. Calling mergeFrom on the new content means the incoming object is the one kept.
        MessageContent currentContent = this.content;
        this.content = content;
        content.mergeFrom(currentContent);
    }

    /**
     * Copy local state and content from another message.
     *
     * @param message The message to copy from.
     */
    public void updateFrom(@Nullable ChatMessage message) {
        // A null source is ignored. Otherwise the local transient state is copied from another
        // instance of the message, typically the stored one, and the content merges from it. The
        // content of this message must be non-null here.
        if (message != null) {
            this.sendTimestamp = message.sendTimestamp;
            this.delivering = message.delivering;
            this.deliveryFailed = message.deliveryFailed;
            this.firstMessageStreak = message.firstMessageStreak;
            this.lastMessageStreak = message.lastMessageStreak;
            this.displayReadMark = message.displayReadMark;
            // Unlike setContent, the current content stays and absorbs the other message's
            // content.
            this.content.mergeFrom(message.content);
        }
    }

    /**
     * Same test that equals applies between two messages, done against a raw fingerprint value.
     */
    public boolean hasFingerprint(long fingerprint) {
        return fingerprint == this.fingerprint;
    }

    /**
     * Filter null entries with a list of chat messages.
     *
     * @param messages A list of chat messages, possibly with null entries.
     */
    public static List<ChatMessage> removeNulls(@NonNull List<ChatMessage> messages) {
        // Builds a new list sized to the input and keeps order. The input list is left unchanged.
        // For example, [a, null, b] gives [a, b], and an empty list gives an empty list.
        List<ChatMessage> filteredMessages = new ArrayList<>(messages.size());
        for (ChatMessage message : messages) {
            if (message != null) {
                filteredMessages.add(message);
            }
        }
        return filteredMessages;
    }

    /**
     * Write this message as JSON to the Java serialization output stream, as per
     * {@link JsonMapper}.
     *
     * @param out Output stream.
     * @throws IOException Thrown when stream fails.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The whole message goes out as one writeUTF string. writeUTF throws
        // UTFDataFormatException when the encoded JSON exceeds 65535 bytes.
        out.writeUTF(JsonMapper.forMessages().toJson(this));
    }

    /**
     * Read this message from JSON in the Java serialization input stream, as per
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
        ChatMessage tmp = JsonMapper.forMessages().fromJson(state, ChatMessage.class);

        // Initialize variables from clone
        this.content = tmp.content;
        // Gson builds a separate object, so each field is copied onto this instance by hand. A
        // field added to the class needs a line here too, or it comes back with its default value.
        this.fingerprint = tmp.fingerprint;
        this.sender = tmp.sender;
        this.isMe = tmp.isMe;
        this.origin = tmp.origin;
        this.preview = tmp.preview;
        this.timestamp = tmp.timestamp;
        this.type = tmp.type;
        this.read = tmp.read;
        this.user = tmp.user;
        this.removed = tmp.removed;
        this.sendTimestamp = tmp.sendTimestamp;
        this.delivering = tmp.delivering;
        this.deliveryFailed = tmp.deliveryFailed;
        this.firstMessageStreak = tmp.firstMessageStreak;
        this.lastMessageStreak = tmp.lastMessageStreak;
        this.displayReadMark = tmp.displayReadMark;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Object.equals only checks identity. Any other ChatMessage is compared by fingerprint
        // alone, and hashCode follows it.
        if (super.equals(obj)) {
            return true;
        }

        if (obj instanceof ChatMessage) {
            ChatMessage other = (ChatMessage) obj;
            // Two messages with the same fingerprint are equal even if their content, sender or
            // flags differ.
            return other.getFingerprint() == this.fingerprint;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the fingerprint. This keeps the hash
        // consistent with equals, which compares only the fingerprint.
        return Long.hashCode(this.fingerprint);
    }

    @Nullable
    public Preview getFirstPreview() {

        // Returns null for both a null list and an empty list, so callers need only one check.
        if (this.preview != null && !this.preview.isEmpty()) {
            return this.preview.get(0);
        }

        return null;
    }

    public List<Preview> getPreview() {

        return preview;
    }

    public Date getSendTimestamp() {

        return sendTimestamp;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public MessageType getType() {

        return type;
    }

    public User getUser() {

        return user;
    }

    public boolean isDelivering() {

        return delivering;
    }

    public boolean isDeliveryFailed() {

        return deliveryFailed;
    }

    public boolean isFirstMessageStreak() {

        return firstMessageStreak;
    }

    public boolean isFromUser() {

        // Either flag is enough. A message counts as the user's when isMe is set even if sender
        // says otherwise, and the reverse also holds.
        return this.isMe || this.sender == Sender.USER;
    }

    public boolean hasSenderName() {

        // A name is shown only for messages that are not the user's or whose sender is OPERATOR.
        // The user must also be present and have either an ID or the WEBSITE source, which is the
        // same condition under which Operator.createFromUser yields an operator.
        return (!this.isMe || this.sender == Sender.OPERATOR) && this.user != null && (this.user.getUserId() != null || User.UserSource.WEBSITE.equals(this.user.getSource()));
    }

    public boolean isFileReady() {

        // The cast relies on FILE messages holding FileContent, the pairing that CLASS_TO_TYPE
        // gives. The type and null checks run first, so the cast is reached only for FILE
        // messages.
        return this.type == MessageType.FILE && this.content != null && ((FileContent) this.content).isReady();
    }

    public boolean isLastMessageStreak() {

        return lastMessageStreak;
    }

    public boolean isMe() {
        return isMe;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * @enum Sender
     */
    public enum Sender {
        /**
         * The JSON value is taken from KEY_USER, so the sender "user" shares its string with the
         * user field key.
         */
        @SerializedName(KEY_USER)
        USER,
        @SerializedName("operator")
        OPERATOR
    }

    public enum MessageType {
        @SerializedName("text")
        TEXT("text"),
        @SerializedName("file")
        FILE("file"),
        @SerializedName("animation")
        ANIMATION("animation"),
        @SerializedName("audio")
        AUDIO("audio"),
        @SerializedName("picker")
        PICKER("picker"),
        @SerializedName("field")
        FIELD("field"),
        @SerializedName("carousel")
        CAROUSEL("carousel");

        /**
         * Keys are exact classes compared by getClass, so a subclass of a content type finds no
         * entry.
         */
        public static final Map<Class, MessageType> CLASS_TO_TYPE = new HashMap<>();
        public static final Map<MessageType, Class> TYPE_TO_CLASS;

        static {
            CLASS_TO_TYPE.put(TextContent.class, MessageType.TEXT);
            CLASS_TO_TYPE.put(FileContent.class, MessageType.FILE);
            CLASS_TO_TYPE.put(AnimationContent.class, MessageType.ANIMATION);
            CLASS_TO_TYPE.put(AudioContent.class, MessageType.AUDIO);
            CLASS_TO_TYPE.put(PickerContent.class, MessageType.PICKER);
            CLASS_TO_TYPE.put(FieldContent.class, MessageType.FIELD);
            CLASS_TO_TYPE.put(CarouselContent.class, MessageType.CAROUSEL);
            // TYPE_TO_CLASS maps the other way. Each of the seven types appears in both maps, and
            // they must be kept in step when a type is added.
            TYPE_TO_CLASS = new HashMap<>();
            TYPE_TO_CLASS.put(MessageType.TEXT, TextContent.class);
            TYPE_TO_CLASS.put(MessageType.FILE, FileContent.class);
            TYPE_TO_CLASS.put(MessageType.ANIMATION, AnimationContent.class);
            TYPE_TO_CLASS.put(MessageType.AUDIO, AudioContent.class);
            TYPE_TO_CLASS.put(MessageType.PICKER, PickerContent.class);
            TYPE_TO_CLASS.put(MessageType.FIELD, FieldContent.class);
            TYPE_TO_CLASS.put(MessageType.CAROUSEL, CarouselContent.class);
        }

        private final String key;

        MessageType(String key) {
            this.key = key;
        }

        /**
         * The key is the same string as the constant's Gson name.
         */
        public final String getKey() {
            return key;
        }
    }

    /**
     * Keeps the raw origin string next to its parsed type, so an unknown origin is not lost.
     */
    public static final class Origin {
        private final String value;
        private OriginType type;

        public Origin(@NonNull OriginType type) {
            this.type = type;
            // When built from a type, the value is that type's own string. For example, CHAT gives
            // "chat".
            this.value = type.getValue();
        }

        public Origin(@NonNull String origin) {
            // The string is matched exactly against each type's value. For example, "history"
            // gives HISTORY, while "widget" gives OTHER but keeps "widget" as its value. A null
            // string throws NullPointerException at equals.
            for (OriginType type : OriginType.values()) {
                if (origin.equals(type.getValue())) {
                    this.type = type;
                    break;
                }
            }
            if (this.type == null) {
                this.type = OriginType.OTHER;
            }
            this.value = origin;
        }

        public OriginType getType() {

            return type;
        }

        public String getValue() {

            return value;
        }

        public enum OriginType {
            /**
             * Each constant's Gson name equals its value string, so JSON and getValue agree.
             */
            @SerializedName("network")
            NETWORK("network"),
            @SerializedName("chat")
            CHAT("chat"),
            @SerializedName("diff")
            DIFF("diff"),
            @SerializedName("email")
            EMAIL("email"),
            @SerializedName("history")
            HISTORY("history"),
            @SerializedName("other")
            OTHER("other");

            private final String value;

            OriginType(String value) {
                this.value = value;
            }

            public final String getValue() {
                return value;
            }
        }
    }
}

// Stand-in for Minecraft: an entity in a level, with position, ticks and data attachments.
package net.minecraft.world.entity;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.impl.networking.PayloadBridge;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public abstract class Entity implements AttachmentTarget {
    private final EntityType<?> type;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private UUID uuid = UUID.randomUUID();
    protected Level level;
    public int tickCount;
    public double fallDistance;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private boolean removed;
    /**
     * This starts true and changes only through setOnGround, while Minecraft sets it from
     * collisions as the entity moves.
     */
    private boolean onGround = true;
    private int remainingFireTicks;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void tick() {
        tickCount++;
        // Burning only counts down here, while Minecraft's entity tick also deals fire damage
        // every 20 ticks.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    /**
     * The entity's level, typed by the caller: a server player's level can be taken as a
     * ServerLevel, and still be tested with instanceof under Java 17.
     */
    @SuppressWarnings("unchecked")
    public <T extends Level> T level() {
        return (T) level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public float getBbHeight() {
        // Height is fixed per type here, while Minecraft takes it from the current dimensions,
        // which change with pose and scale.
        return type.height();
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    /** Nothing rides here. */
    public boolean isPassenger() {
        return false;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        // This only sets a flag, while Minecraft's discard also takes the entity out of its level.
        removed = true;
    }

    public void igniteForSeconds(float seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    /** Entities that are not alive take no damage. */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) {
        return (A) attachments.get(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        A old = (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
        if (!level.isClientSide() && type.syncCodec() != null) {
            PayloadBridge.syncAttachment(this, type, value);
        }
        return old;
    }

    /** Writes the persistent attachments, as a save would. */
    public JsonObject save() {
        // Only the UUID and attachments are written, as JSON, while Minecraft saves NBT with
        // position, motion, rotation and more.
        JsonObject attached = new JsonObject();
        for (AttachmentType<?> type : AttachmentRegistry.types()) {
            writeAttachment(type, attached);
        }
        JsonObject json = new JsonObject();
        json.addProperty("UUID", uuid.toString());
        json.add("fabric:attachments", attached);
        return json;
    }

    private <A> void writeAttachment(AttachmentType<A> type, JsonObject into) {
        A value = getAttached(type);
        if (type.persistenceCodec() != null && value != null) {
            into.add(type.identifier().toString(), type.persistenceCodec().encode(value));
        }
    }

    /** Reads what save() wrote. */
    public void load(JsonObject json) {
        uuid = UUID.fromString(json.get("UUID").getAsString());
        JsonObject attached = json.getAsJsonObject("fabric:attachments");
        for (AttachmentType<?> type : AttachmentRegistry.types()) {
            readAttachment(type, attached);
        }
    }

    private <A> void readAttachment(AttachmentType<A> type, JsonObject from) {
        String key = type.identifier().toString();
        if (type.persistenceCodec() != null && from.has(key)) {
            setAttached(type, type.persistenceCodec().decode(from.get(key)));
        }
    }
}

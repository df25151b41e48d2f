// Stand-in for Minecraft's Entity: position, name, fire, invisibility, and the capabilities Forge attaches.
package net.minecraft.world.entity;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final String name;
	/**
	 * Fixed at construction, so entities here never move, unlike Minecraft's.
	 */
	private final double x, y, z;
	private boolean invisible;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	public Level f_19853_;

	protected Entity(Level level, String name, double x, double y, double z) {
		this.f_19853_ = level;
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public CompoundTag serializeCaps() {
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable serializable)
				caps.m_128365_(key.toString(), serializable.serializeNBT());
		});
		return caps;
	}

	@SuppressWarnings("unchecked")
	public void deserializeCaps(CompoundTag caps) {
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable serializable && caps.entries().get(key.toString()) instanceof Tag tag)
				serializable.deserializeNBT(tag);
		});
	}

	/**
	 * Only prints here; Minecraft's clearFire sets the remaining fire ticks to zero.
	 */
	public void m_20095_() {
		Main.out.println("[fire] " + name + "'s fire is put out");
	}

	/**
	 * Keeps a plain field and prints on a server-side change; Minecraft's stores invisibility in
	 * the entity's synced shared flags.
	 */
	public void m_6842_(boolean invisible) {
		if (this.invisible != invisible && !f_19853_.m_5776_())
			Main.out.println("[invisible] " + name + ": " + invisible);
		this.invisible = invisible;
	}

	/** The stand-in's entities keep rotation 0 0, which faces south. */
	public Direction m_6350_() {
		return Direction.SOUTH;
	}

	public Vec2 m_20155_() {
		return new Vec2(0, 0);
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	/**
	 * Returns the bare name here; Minecraft's adds team formatting and a hover event.
	 */
	public Component m_5446_() {
		return m_7755_();
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%s['%s'/%d, l='%s', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), name, id, f_19853_, x, y, z);
	}
}

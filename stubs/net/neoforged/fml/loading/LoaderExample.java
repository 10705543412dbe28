// Stand-in for NeoForge loading this mod: weaves its mixins, as NeoForge's Mixin service on the plain class
// path, constructs its @Mod class and loads its server config, then runs each block named on standard input.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.toml.TomlParser;

import dev.ryanhcode.sable.physics.chunk.VoxelNeighborhoodState;
import dev.ryanhcode.sable.physics.impl.rapier.collider.RapierVoxelColliderBakery;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class LoaderExample extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

	static IEventBus modBus;
	static ModConfig config;
	static Path configFile;
	static IConsumer<Phase> phaseConsumer;
	static IMixinTransformer transformer;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	record Key(String name) implements IPropertyKey {
	}

	public static void main(String[] args) throws Exception {
		start(Path.of(args[0]));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) System.out.println(run(in.nextLine().trim()));
	}

	/**
	 * The server config is read once here from the given path, whereas NeoForge loads server
	 * configs per world when a server starts.
	 */
	static void start(Path file) throws Exception {
		URL modsToml = LoaderExample.class.getResource("/META-INF/neoforge.mods.toml");
		Config mods = new TomlParser().parse(modsToml);
		// Only the first mods entry is used, though NeoForge loads each mod listed in the file.
		String modId = mods.<List<Config>>get("mods").get(0).get("modId");
		MixinBootstrap.init();
		for (Config mixins : mods.<List<Config>>get("mixins")) Mixins.addConfiguration(mixins.get("config"));
		phaseConsumer.accept(Phase.DEFAULT);
		ClassLoader loader = LoaderExample.class.getClassLoader();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader from, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
				return from == loader ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
			}
		});

		// NeoForge finds the @Mod class by scanning the mod's classes for the annotation.
		modBus = BusBuilder.builder().build();
		ModContainer container = new ModContainer();
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		for (Path classFile : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
			ClassNode node = new ClassNode();
			new ClassReader(Files.readAllBytes(classFile)).accept(node, ClassReader.SKIP_CODE);
			for (AnnotationNode mod : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
				if (mod.desc.equals(Type.getDescriptor(Mod.class)) && modId.equals(mod.values.get(1))) {
					Class.forName(node.name.replace('/', '.')).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
				}
			}
		}
		config = container.configs.get(ModConfig.Type.SERVER);
		configFile = file;
		load(new ModConfigEvent.Loading(config));
	}

	static void load(ModConfigEvent event) {
		// A missing file leaves the values unchanged, and nothing is checked against the spec or
		// saved back, unlike NeoForge, which corrects and rewrites an invalid config file.
		new TomlParser().parse(configFile, config.getSpec().config(), ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING);
		modBus.post(event);
	}

	static String run(String line) throws Exception {
		// Reloads happen only on this command; NeoForge instead watches the config file and posts
		// a Reloading event when it changes.
		if (line.equals("reload")) {
			load(new ModConfigEvent.Reloading(config));
			return "reloaded";
		}
		BlockState state;
		try {
			state = new BlockState((Block) Blocks.class.getField(line.toUpperCase()).get(null));
		} catch (NoSuchFieldException e) {
			return "unknown block: " + line;
		}
		String out = line + ": collider data " + (new RapierVoxelColliderBakery().getPhysicsDataForBlock(state) != null)
			+ ", solid " + VoxelNeighborhoodState.isSolid(null, null, state);
		for (ClipContext.Block mode : ClipContext.Block.values()) {
			out += ", " + mode + (new ClipContext(mode).getBlockShape(state, null, null).isEmpty() ? " empty" : " full");
		}
		return out;
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> consumer) {
		super.wire(phase, consumer);
		phaseConsumer = consumer;
	}

	@Override
	public void offer(IMixinInternal internal) {
		super.offer(internal);
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
	}

	public String getName() { return "LoaderExample"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getClass().getClassLoader()); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			new ClassReader(in).accept(node, readerFlags);
		}
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}

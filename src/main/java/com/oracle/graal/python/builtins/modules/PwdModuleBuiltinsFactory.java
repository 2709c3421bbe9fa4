/*
 * Builds and specializes the nodes behind three password-database built-ins of PwdModuleBuiltins:
 * a lookup by user id, a lookup by name, and a listing of all entries. getFactories hands out one
 * singleton factory per node, and each factory's create builds a node subclass that caches its
 * helper children on first execution. Each node keeps an int state_0_ whose bit 0 marks the cached
 * path as ready, while higher bits hold inlined helper state. The fast path checks that bit, the
 * cached children and the library's accepts test; any miss falls back to executeAndSpecialize,
 * which rebuilds the children and runs the same method.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PwdModuleBuiltins.class)
public final class PwdModuleBuiltinsFactory {

    /**
     * Resolved once and shared by all three node classes; each node calls create on it with its
     * own getPosixSupport() result, so the library instance a node caches is tied to that
     * particular support object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Order is uid lookup, name lookup, then full listing; each entry is the singleton from
     * getInstance, so repeated calls return the same factory objects inside a new immutable list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GetpwuidNodeFactory.getInstance(), GetpwnamNodeFactory.getInstance(), GetpwallNodeFactory.getInstance());
    }

    @GeneratedBy(PwdModuleBuiltins.GetpwuidNode.class)
    public static final class GetpwuidNodeFactory implements NodeFactory<PwdModuleBuiltins.GetpwuidNode> {

        /**
         * Single shared instance; the private constructor below keeps callers from creating
         * others.
         */
        private static final GetpwuidNodeFactory GETPWUID_NODE_FACTORY_INSTANCE = new GetpwuidNodeFactory();

        private GetpwuidNodeFactory() {
        }

        @Override
        public PwdModuleBuiltins.GetpwuidNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<PwdModuleBuiltins.GetpwuidNode> getNodeClass() {
            return PwdModuleBuiltins.GetpwuidNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares one executed argument, matching the single arg0Value that execute receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no constructor parameters, which is why createNode insists
            // on zero constants.
            return List.of(List.of());
        }

        public static NodeFactory<PwdModuleBuiltins.GetpwuidNode> getInstance() {
            return GETPWUID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PwdModuleBuiltins.GetpwuidNode create() {
            return new GetpwuidNodeGen();
        }

        @GeneratedBy(PwdModuleBuiltins.GetpwuidNode.class)
        public static final class GetpwuidNodeGen extends PwdModuleBuiltins.GetpwuidNode {

            /**
             * Lets inlined helpers read and write slices of state_0_ through subUpdater(offset,
             * length) instead of owning int fields of their own.
             */
            private static final InlineSupport.StateField STATE_0_GetpwuidNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 marks doGetpwuid as active; bits 1 to 22 belong to the class profile, 23 and
             * 24 to the unsigned-conversion profile, 25 to the construct-and-raise helper and 26
             * to the raise helper. CompilationFinal lets compiled code treat it as a constant,
             * which is why writes happen only on the deoptimizing slow path.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Shared static wrapper: its 22 state bits live in state_0_ and its two child nodes in
             * classProfile__field1_ and classProfile__field2_ of the node passed as
             * inliningTarget.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field2_", Node.class)));

            @Child private PosixModuleBuiltins.UidConversionNode uidConversionNode_;
            /**
             * Storage for the inlined class profile, reached by name through the reference fields
             * created in INLINED_CLASS_PROFILE_, so the field names and that lookup must stay in
             * step.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node classProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node classProfile__field2_;
            @Child private GilNode gil_;
            @Child private PosixSupportLibrary posixLib_;
            /**
             * Two state bits, 23 and 24, record which outcomes of the condition have been seen.
             */
            private static final InlinedConditionProfile INLINED_UNSIGNED_CONVERSION_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(23, 2)));

            /**
             * Lazy helper with one state bit (25) and one child slot,
             * constructAndRaiseNode__field1_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            /**
             * Same pattern as the construct-and-raise helper, using bit 26 and the
             * raiseNode__field1_ slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetpwuidNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Read once into a local so the checks below all see one consistent value.
                int state_0 = state_0_;
                // Bit 0 is set only after all four cached children have been stored, yet each is
                // still null-checked before use.
                if ((state_0 & 0b1) != 0 /* is-active doGetpwuid */) {
                    PosixModuleBuiltins.UidConversionNode uidConversionNode__ = this.uidConversionNode_;
                    if (uidConversionNode__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            if (posixLib__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    // The cached library was created for one POSIX support object;
                                    // if getPosixSupport() now returns one it does not accept,
                                    // control falls through to re-specialization.
                                    if (posixLib__.accepts(this.getPosixSupport())) {
                                        // The node itself is the holder for every inlined helper's
                                        // state bits and child slots.
                                        Node inliningTarget__ = this;
                                        return PwdModuleBuiltins.GetpwuidNode.doGetpwuid(frameValue, arg0Value, inliningTarget__, uidConversionNode__, INLINED_CLASS_PROFILE_, gil__, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first call or after any check above fails; invalidating discards
                // compiled code that assumed the old cached children, since they are about to be
                // replaced.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Runs on every miss, not only the first: it builds and inserts all new children,
             * replacing any earlier ones, then sets bit 0 and delegates. There is no type guard,
             * so any argument value is passed on to doGetpwuid.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                {
                    // insert adopts the new node into this tree so it has a parent before it is
                    // used.
                    PosixModuleBuiltins.UidConversionNode uidConversionNode__ = this.insert((PosixModuleBuiltins.UidConversionNode.create()));
                    // The cache is declared never-default, so a null here is treated as an error
                    // rather than an allowed value.
                    Objects.requireNonNull(uidConversionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores that built the child before the store publishing it, so a
                    // thread reading the field on the fast path never sees a partly built node;
                    // the same fence precedes each later publish.
                    VarHandle.storeStoreFence();
                    this.uidConversionNode_ = uidConversionNode__;
                    GilNode gil__ = this.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    // Creates a library specialized for the current support object; later calls
                    // compare against it through the accepts check.
                    PosixSupportLibrary posixLib__ = this.insert((PwdModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Set last, after all four fields are published, so the fast path treats the
                    // specialization as active only once its children exist.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGetpwuid */;
                    return PwdModuleBuiltins.GetpwuidNode.doGetpwuid(frameValue, arg0Value, inliningTarget__, uidConversionNode__, INLINED_CLASS_PROFILE_, gil__, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                }
            }

        }
    }

    @GeneratedBy(PwdModuleBuiltins.GetpwnamNode.class)
    public static final class GetpwnamNodeFactory implements NodeFactory<PwdModuleBuiltins.GetpwnamNode> {

        /**
         * Single shared instance handed out by getInstance.
         */
        private static final GetpwnamNodeFactory GETPWNAM_NODE_FACTORY_INSTANCE = new GetpwnamNodeFactory();

        private GetpwnamNodeFactory() {
        }

        @Override
        public PwdModuleBuiltins.GetpwnamNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<PwdModuleBuiltins.GetpwnamNode> getNodeClass() {
            return PwdModuleBuiltins.GetpwnamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<PwdModuleBuiltins.GetpwnamNode> getInstance() {
            return GETPWNAM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PwdModuleBuiltins.GetpwnamNode create() {
            return new GetpwnamNodeGen();
        }

        @GeneratedBy(PwdModuleBuiltins.GetpwnamNode.class)
        public static final class GetpwnamNodeGen extends PwdModuleBuiltins.GetpwnamNode {

            private static final InlineSupport.StateField STATE_0_GetpwnamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 marks doGetpwname active; bits 1 to 12 hold the encoder's state, 13 and 14 the
             * unsigned-conversion profile, 15 the construct-and-raise helper and 16 the raise
             * helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Inlined encoder whose twelve state bits sit in state_0_ and whose six children sit
             * in the encodeFSDefault__field1_ to encodeFSDefault__field6_ slots below.
             */
            private static final PosixModuleBuiltins.StringOrBytesToOpaquePathNode INLINED_ENCODE_F_S_DEFAULT_ = PosixModuleBuiltinsFactory.StringOrBytesToOpaquePathNodeGen.inline(InlineSupport.InlineTarget.create(PosixModuleBuiltins.StringOrBytesToOpaquePathNode.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field6_", Node.class)));

            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field6_;
            @Child private PosixSupportLibrary posixLib_;
            private static final InlinedConditionProfile INLINED_UNSIGNED_CONVERSION_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(13, 2)));

            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private GetpwnamNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGetpwname */) {
                    if (arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            if (posixLib__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    // Same accepts check as the uid node: a different support
                                    // object forces a rebuild of the cached library.
                                    if (posixLib__.accepts(this.getPosixSupport())) {
                                        Node inliningTarget__ = this;
                                        return PwdModuleBuiltins.GetpwnamNode.doGetpwname(frameValue, arg0Value_, inliningTarget__, gil__, INLINED_ENCODE_F_S_DEFAULT_, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Unlike the uid node, this path has a type guard: a TruffleString gets fresh
             * children, bit 0 and a call to doGetpwname, while any other value, for example null
             * or an Integer, reaches the throw below.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    {
                        inliningTarget__ = this;
                        GilNode gil__ = this.insert((GilNode.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        PosixSupportLibrary posixLib__ = this.insert((PwdModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Only three children are published before the bit is set, since the name
                        // is passed straight through as a TruffleString.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active doGetpwname */;
                        return PwdModuleBuiltins.GetpwnamNode.doGetpwname(frameValue, arg0Value_, inliningTarget__, gil__, INLINED_ENCODE_F_S_DEFAULT_, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Reports this node and the offending argument; null is passed where the
                // argument's child nodes would go.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(PwdModuleBuiltins.GetpwallNode.class)
    public static final class GetpwallNodeFactory implements NodeFactory<PwdModuleBuiltins.GetpwallNode> {

        private static final GetpwallNodeFactory GETPWALL_NODE_FACTORY_INSTANCE = new GetpwallNodeFactory();

        private GetpwallNodeFactory() {
        }

        @Override
        public PwdModuleBuiltins.GetpwallNode createNode(Object... constants) {
            // Expects exactly one constant, either null or a ReadArgumentNode[]; createNode(new
            // ReadArgumentNode[0]) and createNode((Object) null) both reach create, while zero or
            // two constants throw.
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<PwdModuleBuiltins.GetpwallNode> getNodeClass() {
            return PwdModuleBuiltins.GetpwallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No executed arguments, matching execute(VirtualFrame), which receives only the
            // frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature whose only parameter is the argument-reader array, matching the single
            // constant createNode accepts.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<PwdModuleBuiltins.GetpwallNode> getInstance() {
            return GETPWALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PwdModuleBuiltins.GetpwallNode create(ReadArgumentNode[] arguments) {
            return new GetpwallNodeGen(arguments);
        }

        @GeneratedBy(PwdModuleBuiltins.GetpwallNode.class)
        public static final class GetpwallNodeGen extends PwdModuleBuiltins.GetpwallNode {

            private static final InlineSupport.StateField STATE_0_GetpwallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 marks doGetpall active; bits 1 and 2 belong to the unsigned-conversion profile
             * and bit 3 to the construct-and-raise helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            private static final InlinedConditionProfile INLINED_UNSIGNED_CONVERSION_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetpwallNode_UPDATER.subUpdater(1, 2)));

            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetpwallNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private PythonObjectFactory factory_;

            private GetpwallNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Only two cached children here, the library and the object factory; no GIL node
                // or raise helper is cached for this path.
                if ((state_0 & 0b1) != 0 /* is-active doGetpall */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            if (posixLib__.accepts(this.getPosixSupport())) {
                                Node inliningTarget__ = this;
                                // doGetpall is called unqualified through the GetpwallNode
                                // superclass, with the same inlined profile and
                                // construct-and-raise helper as the other nodes.
                                return doGetpall(frameValue, inliningTarget__, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Like the uid node's slow path, it rebuilds both children on each miss and has no
             * rejection branch, since there is no argument to guard on.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                {
                    PosixSupportLibrary posixLib__ = this.insert((PwdModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Set only after both children are published, so a concurrent fast-path reader
                    // that sees bit 0 also finds non-null fields.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGetpall */;
                    return doGetpall(frameValue, inliningTarget__, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                }
            }

        }
    }

}

/*
 * Supplies the node factories and specializing node classes for the Python-level builtins of
 * PGenericAlias objects, with one factory for each builtin node declared in GenericAliasBuiltins.
 * Each factory is a stateless singleton. Its createNode accepts only an empty argument list and
 * returns a fresh specializing node. Each node keeps an int state word, and its lowest bit records
 * that the node's PGenericAlias case has been activated. The first execute drops into
 * executeAndSpecialize, which lazily inserts any cached child nodes, sets that bit and delegates
 * to the matching static method in GenericAliasBuiltins; later calls take the fast path while the
 * guards still hold. EqNode adds a second, fallback case, OrNode has no type guard at all, and
 * getFactories returns every singleton in one immutable list.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ArgsNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.CallMethodNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.DirNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.GetAttributeNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.InstanceCheckNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.MroEntriesNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.OriginNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ParametersNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.SubclassCheckNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.TypingUnpackedTupleArgsNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.UnpackedNode;
import com.oracle.graal.python.lib.PyObjectDir;
import com.oracle.graal.python.lib.PyObjectDirNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own. Callers reach its contents only through the nested getInstance
 * methods or through getFactories at the bottom.
 */
@GeneratedBy(GenericAliasBuiltins.class)
public final class GenericAliasBuiltinsFactory {
    /**
     * Factory for the node that reads an alias's origin. The node evaluates exactly one argument,
     * self, as getExecutionSignature reports.
     */
    @GeneratedBy(OriginNode.class)
    static final class OriginNodeFactory implements NodeFactory<OriginNode> {
        /**
         * Accepts only an empty argument list, which matches the single empty signature in
         * getNodeSignatures. A call with one or more arguments throws IllegalArgumentException
         * instead of building a node.
         */
        @Override
        public OriginNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<OriginNode> getNodeClass() {
            return OriginNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no constructor parameters. The node carries no configuration, and
            // everything it needs is created lazily on its first execution.
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for each evaluated argument of execute, here only self. The
            // VirtualFrame is not counted.
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static OriginNode create() {
            return new OriginNodeGen();
        }

        /**
         * Every caller shares this one instance. The factory has no mutable fields, so sharing it
         * cannot leak state between callers.
         */
        static NodeFactory<OriginNode> getInstance() {
            return OriginNodeFactory.ORIGIN_NODE_FACTORY_INSTANCE;
        }

        private static final OriginNodeFactory ORIGIN_NODE_FACTORY_INSTANCE = new OriginNodeFactory();

        /**
         * Has a single specialization for a PGenericAlias self. That specialization counts as
         * active once bit 0b1 of state_0_ is set.
         */
        @GeneratedBy(OriginNode.class)
        static final class OriginNodeGen extends GenericAliasBuiltins.OriginNode {
            @CompilationFinal private int state_0_;

            private OriginNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                // Copies the field into a local so the guard and the branch below test one
                // consistent value.
                int state_0 = state_0_;
                // Any nonzero state means the only specialization is active, because no other bits
                // are ever set here. The first call, with state 0, skips straight to the slow
                // path.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias origin__ = (PGenericAlias) self;
                        return GenericAliasBuiltins.OriginNode.origin(origin__);
                    }
                }
                // Discards compiled code that assumed the old state before executeAndSpecialize
                // rewrites state_0_. Without this, compiled code could keep running on a stale
                // constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Slow path: sets the specialization bit and then calls origin. A self that is not a
             * PGenericAlias reaches the throw without changing state, so repeated bad calls keep
             * landing here.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias origin__ = (PGenericAlias) self;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.OriginNode.origin(origin__);
                }
                // Reports self as the offending value. The null stands for the array of child
                // nodes, which this node does not have.
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that returns an alias's args. It has the same one-argument shape as the
     * origin factory.
     */
    @GeneratedBy(ArgsNode.class)
    static final class ArgsNodeFactory implements NodeFactory<ArgsNode> {
        @Override
        public ArgsNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected with IllegalArgumentException. The node
            // takes nothing at construction.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ArgsNode> getNodeClass() {
            return ArgsNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single evaluated argument, self.
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static ArgsNode create() {
            // Creates a fresh node each call, so every call site gets its own specialization
            // state.
            return new ArgsNodeGen();
        }

        static NodeFactory<ArgsNode> getInstance() {
            return ArgsNodeFactory.ARGS_NODE_FACTORY_INSTANCE;
        }

        private static final ArgsNodeFactory ARGS_NODE_FACTORY_INSTANCE = new ArgsNodeFactory();

        /**
         * Specializes only on a PGenericAlias self and holds no children. Its whole state is the
         * one flag bit.
         */
        @GeneratedBy(ArgsNode.class)
        static final class ArgsNodeGen extends GenericAliasBuiltins.ArgsNode {
            @CompilationFinal private int state_0_;

            private ArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // A nonzero state here can only mean bit 0b1. The instanceof check still has to
                // pass on each call before args is invoked.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias args__ = (PGenericAlias) self;
                        return GenericAliasBuiltins.ArgsNode.args(args__);
                    }
                }
                // A call that misses the fast path invalidates compiled code first. This keeps
                // compiled code from relying on a state value that is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Activates the alias case and forwards to args. A non-alias self throws
             * UnsupportedSpecializationException and leaves the state untouched.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias args__ = (PGenericAlias) self;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.ArgsNode.args(args__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that returns an alias's parameters. It takes one evaluated argument,
     * self.
     */
    @GeneratedBy(ParametersNode.class)
    static final class ParametersNodeFactory implements NodeFactory<ParametersNode> {
        @Override
        public ParametersNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ParametersNode> getNodeClass() {
            return ParametersNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static ParametersNode create() {
            // Returns a fresh ParametersNodeGen. Its inlined factory state starts at zero inside
            // the new node's own state_0_.
            return new ParametersNodeGen();
        }

        static NodeFactory<ParametersNode> getInstance() {
            return ParametersNodeFactory.PARAMETERS_NODE_FACTORY_INSTANCE;
        }

        private static final ParametersNodeFactory PARAMETERS_NODE_FACTORY_INSTANCE = new ParametersNodeFactory();

        /**
         * Builds its result with a lazily created PythonObjectFactory. That factory is inlined, so
         * its state lives in this node's fields rather than in a separate child node.
         */
        @GeneratedBy(ParametersNode.class)
        static final class ParametersNodeGen extends GenericAliasBuiltins.ParametersNode {
            /**
             * Lets inlined nodes claim bit ranges of state_0_ by field name. Bit 0 stays reserved
             * for this node's own specialization flag.
             */
            private static final StateField STATE_0_ParametersNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) gives the lazy factory exactly one bit, bit 1, right next to the
             * flag. Its child reference goes to factory__field1_, which is found by the name
             * string, so that string must match the field declared below.
             */
            private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_ParametersNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));

            /**
             * Shared by the specialization flag in bit 0 and the inlined factory's bit 1. Both
             * parts read and write this one int.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Storage owned by the inlined lazy factory. This class never reads or writes it
             * directly.
             */
            @Child @UnsafeAccessedField private Node factory__field1_;

            private ParametersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Masks only bit 0b1, because bit 1 belongs to the inlined factory. A plain
                // nonzero test could see that bit alone and wrongly take the fast path.
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias parameters__ = (PGenericAlias) self;
                        // This node serves as the inlining target, so the inlined factory resolves
                        // its state bits and child slot against this instance.
                        Node inliningTarget = this;
                        return GenericAliasBuiltins.ParametersNode.parameters(parameters__, inliningTarget, INLINED_FACTORY_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                // Stays null unless the alias branch is taken. The failure path has no use for it.
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias parameters__ = (PGenericAlias) self;
                    inliningTarget = this;
                    // Only bit 0 is ORed in here. Bit 1 is left exactly as the inlined factory set
                    // it.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.ParametersNode.parameters(parameters__, inliningTarget, INLINED_FACTORY_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that reports whether an alias is unpacked. It takes one evaluated
     * argument and no constructor arguments.
     */
    @GeneratedBy(UnpackedNode.class)
    static final class UnpackedNodeFactory implements NodeFactory<UnpackedNode> {
        @Override
        public UnpackedNode createNode(Object... arguments) {
            // An empty argument array is the only accepted shape.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<UnpackedNode> getNodeClass() {
            return UnpackedNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static UnpackedNode create() {
            return new UnpackedNodeGen();
        }

        static NodeFactory<UnpackedNode> getInstance() {
            return UnpackedNodeFactory.UNPACKED_NODE_FACTORY_INSTANCE;
        }

        private static final UnpackedNodeFactory UNPACKED_NODE_FACTORY_INSTANCE = new UnpackedNodeFactory();

        /**
         * Specializing node without children. It calls unpacked once self is confirmed to be a
         * PGenericAlias.
         */
        @GeneratedBy(UnpackedNode.class)
        static final class UnpackedNodeGen extends GenericAliasBuiltins.UnpackedNode {
            @CompilationFinal private int state_0_;

            private UnpackedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Falls through to the slow path both on the first execution and whenever self is
                // not an alias.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias unpacked__ = (PGenericAlias) self;
                        return GenericAliasBuiltins.UnpackedNode.unpacked(unpacked__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Marks the alias case active and returns unpacked. Non-alias input ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias unpacked__ = (PGenericAlias) self;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.UnpackedNode.unpacked(unpacked__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that computes the union of an alias with another operand. The node
     * evaluates two arguments, self and other.
     */
    @GeneratedBy(OrNode.class)
    static final class OrNodeFactory implements NodeFactory<OrNode> {
        @Override
        public OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<OrNode> getNodeClass() {
            return OrNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one each for self and other.
            return List.of(
                Node.class,
                    Node.class);
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeGen();
        }

        static NodeFactory<OrNode> getInstance() {
            return OrNodeFactory.OR_NODE_FACTORY_INSTANCE;
        }

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        /**
         * Delegates to union with a cached UnionTypeOrNode. It applies no type guard to either
         * operand, so any self and any other are accepted.
         */
        @GeneratedBy(OrNode.class)
        static final class OrNodeGen extends GenericAliasBuiltins.OrNode {
            /**
             * Bit 0b1 is set once the child below has been created and published.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created on the first execution. A non-null value together with the state bit is what
             * enables the fast path.
             */
            @Child private GenericTypeNodes.UnionTypeOrNode orNode_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object other) {
                int state_0 = state_0_;
                // Both the state bit and a non-null child are required. A thread that sees the bit
                // but not yet the child reference then takes the slow path instead of passing null
                // to union.
                if (state_0 != 0) {
                    GenericTypeNodes.UnionTypeOrNode orNode__ = this.orNode_;
                    if (orNode__ != null) {
                        return GenericAliasBuiltins.OrNode.union(self, other, orNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, other);
            }

            /**
             * There is no guard here that can fail, so this method never throws
             * UnsupportedSpecializationException itself. union is called for any pair of operands.
             */
            private Object executeAndSpecialize(Object self, Object other) {
                int state_0 = state_0_;
                // insert adopts the new child into this node's tree before it is stored in the
                // field.
                GenericTypeNodes.UnionTypeOrNode orNode__ = (insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create()));
                // Guards the @NeverDefault contract of the cached child. A null result would
                // otherwise look the same as "not yet initialized".
                Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores that construct the child before the store that publishes it.
                // Another thread that reads a non-null orNode_ therefore sees a fully built node.
                VarHandle.storeStoreFence();
                this.orNode_ = orNode__;
                // The flag is set only after the child is published, which matches the null check
                // on the fast path.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return GenericAliasBuiltins.OrNode.union(self, other, orNode__);
            }
        }
    }

    /**
     * Factory for the node that builds an alias's repr. It takes one evaluated argument, self.
     */
    @GeneratedBy(ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {
        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static ReprNode create() {
            // Returns a new childless node with zero state.
            return new ReprNodeGen();
        }

        static NodeFactory<ReprNode> getInstance() {
            return ReprNodeFactory.REPR_NODE_FACTORY_INSTANCE;
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Specializes on a PGenericAlias self and calls repr directly. No helper nodes are needed.
         */
        @GeneratedBy(ReprNode.class)
        static final class ReprNodeGen extends GenericAliasBuiltins.ReprNode {
            @CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Only bit 0b1 can ever be set, so nonzero means the alias case is active.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias repr__ = (PGenericAlias) self;
                        return GenericAliasBuiltins.ReprNode.repr(repr__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Sets the alias flag and returns repr. Any other self raises
             * UnsupportedSpecializationException with this node as the reporting location.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias repr__ = (PGenericAlias) self;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.ReprNode.repr(repr__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that hashes an alias. It takes one evaluated argument.
     */
    @GeneratedBy(HashNode.class)
    static final class HashNodeFactory implements NodeFactory<HashNode> {
        @Override
        public HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<HashNode> getNodeClass() {
            return HashNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static HashNode create() {
            return new HashNodeGen();
        }

        static NodeFactory<HashNode> getInstance() {
            return HashNodeFactory.HASH_NODE_FACTORY_INSTANCE;
        }

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        /**
         * Hashes through two inlined PyObjectHashNode instances, one for the origin and one for
         * the args. Both keep their state inside this node's state_0_.
         */
        @GeneratedBy(HashNode.class)
        static final class HashNodeGen extends GenericAliasBuiltins.HashNode {
            /**
             * Gives the two inlined hash nodes access to bit ranges of state_0_.
             */
            private static final StateField STATE_0_HashNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The origin hash gets 15 bits starting at bit 1, that is bits 1 to 15, plus the four
             * child slots hashOrigin__field1_ to hashOrigin__field4_.
             */
            private static final PyObjectHashNode INLINED_HASH_ORIGIN_ = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, STATE_0_HashNode_UPDATER.subUpdater(1, 15), ReferenceField.create(MethodHandles.lookup(), "hashOrigin__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashOrigin__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashOrigin__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashOrigin__field4_", Node.class)));
            /**
             * The args hash takes the next 15 bits, 16 to 30. Together with flag bit 0 this uses
             * 31 of the int's 32 bits, so widening either range would overlap the other or
             * overflow state_0_.
             */
            private static final PyObjectHashNode INLINED_HASH_ARGS_ = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, STATE_0_HashNode_UPDATER.subUpdater(16, 15), ReferenceField.create(MethodHandles.lookup(), "hashArgs__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashArgs__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashArgs__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashArgs__field4_", Node.class)));

            /**
             * Holds bit 0 for the alias flag and bits 1 to 30 for the two inlined hash nodes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * These eight slots are the children of the two inlined hash nodes, four each. They
             * are reached only through the ReferenceFields created above.
             */
            @Child @UnsafeAccessedField private Node hashOrigin__field1_;
            @Child @UnsafeAccessedField private Node hashOrigin__field2_;
            @Child @UnsafeAccessedField private Node hashOrigin__field3_;
            @Child @UnsafeAccessedField private Node hashOrigin__field4_;
            @Child @UnsafeAccessedField private Node hashArgs__field1_;
            @Child @UnsafeAccessedField private Node hashArgs__field2_;
            @Child @UnsafeAccessedField private Node hashArgs__field3_;
            @Child @UnsafeAccessedField private Node hashArgs__field4_;

            private HashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Tests only bit 0b1. Bits 1 to 30 may already be set by the inlined hash nodes
                // even when this node's own flag is clear.
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias hash__ = (PGenericAlias) self;
                        Node inliningTarget = this;
                        // The frame is forwarded so the inlined hash nodes can run with it.
                        // Passing the same two static instances everywhere is fine because they
                        // keep their state in this node's fields.
                        return GenericAliasBuiltins.HashNode.hash(frameValue, hash__, inliningTarget, INLINED_HASH_ORIGIN_, INLINED_HASH_ARGS_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Declared to return long, the primitive result of hash. execute returns the same
             * value as an Object, so the result is boxed there.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias hash__ = (PGenericAlias) self;
                    inliningTarget = this;
                    // Sets only the flag bit. The inlined nodes update their own ranges when they
                    // specialize during hash.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.HashNode.hash(frameValue, hash__, inliningTarget, INLINED_HASH_ORIGIN_, INLINED_HASH_ARGS_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that calls an alias. It evaluates three arguments: self, the positional
     * args array and the keyword array.
     */
    @GeneratedBy(CallMethodNode.class)
    static final class CallMethodNodeFactory implements NodeFactory<CallMethodNode> {
        @Override
        public CallMethodNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CallMethodNode> getNodeClass() {
            return CallMethodNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: self, args and kwds.
            return List.of(
                Node.class,
                    Node.class,
                    Node.class);
        }

        @NeverDefault
        public static CallMethodNode create() {
            // Returns a node whose three state ints and all child slots start empty.
            return new CallMethodNodeGen();
        }

        static NodeFactory<CallMethodNode> getInstance() {
            return CallMethodNodeFactory.CALL_METHOD_NODE_FACTORY_INSTANCE;
        }

        private static final CallMethodNodeFactory CALL_METHOD_NODE_FACTORY_INSTANCE = new CallMethodNodeFactory();

        /**
         * Performs the call using a cached CallNode, an inlined set-attribute node and two inlined
         * exception-class profiles. Their combined state is spread over three ints.
         */
        @GeneratedBy(CallMethodNode.class)
        static final class CallMethodNodeGen extends GenericAliasBuiltins.CallMethodNode {
            /**
             * One updater for each of the three state ints, because the inlined nodes together
             * need more bits than a single int can hold.
             */
            private static final StateField STATE_0_CallMethodNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_CallMethodNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_CallMethodNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The set-attribute node needs 35 bits, so its state is split: bits 1 to 28 of
             * state_0_ (28 bits) continue in bits 0 to 6 of state_1_ (7 bits). Its slots start at
             * setAttr__field2_, and setAttr__field3_ holds an Object rather than a Node.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class, STATE_0_CallMethodNode_UPDATER.subUpdater(1, 28), STATE_1_CallMethodNode_UPDATER.subUpdater(0, 7), ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Object.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class)));
            /**
             * The type-error profile gets 22 bits, bits 7 to 28 of state_1_, directly after the
             * set-attribute bits.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_CallMethodNode_UPDATER.subUpdater(7, 22), ReferenceField.create(MethodHandles.lookup(), "typeErrorProfile__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "typeErrorProfile__field2_", Node.class)));
            /**
             * The attribute-error profile gets bits 0 to 21 of state_2_. That int is used by
             * nothing else.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ATTRIBUTE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_2_CallMethodNode_UPDATER.subUpdater(0, 22), ReferenceField.create(MethodHandles.lookup(), "attributeErrorProfile__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "attributeErrorProfile__field2_", Node.class)));

            /**
             * Only bit 0b1 of state_0_ belongs to this node itself. The remaining bits of all
             * three ints are owned by the inlined nodes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * A regular cached child, not inlined. It is created lazily and checked for null on
             * the fast path.
             */
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node setAttr__field2_;
            /**
             * Holds a compilation-final value of the inlined set-attribute node rather than a
             * child, so compiled code may treat its current content as constant.
             */
            @CompilationFinal @UnsafeAccessedField private Object setAttr__field3_;
            @Child @UnsafeAccessedField private Node setAttr__field4_;
            @Child @UnsafeAccessedField private Node setAttr__field5_;
            @Child @UnsafeAccessedField private Node setAttr__field6_;
            @Child @UnsafeAccessedField private Node setAttr__field7_;
            @Child @UnsafeAccessedField private Node setAttr__field8_;
            @Child @UnsafeAccessedField private Node setAttr__field9_;
            @Child @UnsafeAccessedField private Node setAttr__field10_;
            @Child @UnsafeAccessedField private Node typeErrorProfile__field1_;
            @Child @UnsafeAccessedField private Node typeErrorProfile__field2_;
            @Child @UnsafeAccessedField private Node attributeErrorProfile__field1_;
            @Child @UnsafeAccessedField private Node attributeErrorProfile__field2_;

            private CallMethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object[] args, PKeyword[] kwds) {
                int state_0 = state_0_;
                // Masks bit 0b1 alone, since the set-attribute bits in the rest of state_0_ can be
                // set independently.
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias call__ = (PGenericAlias) self;
                        CallNode callNode__ = this.callNode_;
                        // Requires the CallNode too. Without this check, a half-published state
                        // could pass null to call.
                        if (callNode__ != null) {
                            Node inliningTarget = this;
                            // args and kwds are passed through unchanged. The inlined nodes all
                            // share this node as their inlining target.
                            return GenericAliasBuiltins.CallMethodNode.call(frameValue, call__, args, kwds, inliningTarget, callNode__, INLINED_SET_ATTR_, INLINED_TYPE_ERROR_PROFILE_, INLINED_ATTRIBUTE_ERROR_PROFILE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, args, kwds);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object[] args,
                    PKeyword[] kwds) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias call__ = (PGenericAlias) self;
                    inliningTarget = this;
                    // Creates and adopts the CallNode. The next two steps publish it safely before
                    // the flag is set.
                    CallNode callNode__ = (insert(CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.CallMethodNode.call(frameValue, call__, args, kwds, inliningTarget, callNode__, INLINED_SET_ATTR_, INLINED_TYPE_ERROR_PROFILE_, INLINED_ATTRIBUTE_ERROR_PROFILE_);
                }
                // Includes all three evaluated values in the report, in execution order.
                throw new UnsupportedSpecializationException(this, null, self, args, kwds);
            }
        }
    }

    /**
     * Factory for the attribute-lookup node of aliases. It evaluates two arguments: self and the
     * attribute name.
     */
    @GeneratedBy(GetAttributeNode.class)
    static final class GetAttributeNodeFactory implements NodeFactory<GetAttributeNode> {
        @Override
        public GetAttributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetAttributeNode> getNodeClass() {
            return GetAttributeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, self and the name.
            return List.of(
                Node.class,
                    Node.class);
        }

        @NeverDefault
        public static GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        static NodeFactory<GetAttributeNode> getInstance() {
            return GetAttributeNodeFactory.GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        /**
         * Combines two inlined nodes, a string cast and an attribute getter, with two regular
         * cached children: a TruffleString.EqualNode and the general
         * ObjectBuiltins.GetAttributeNode.
         */
        @GeneratedBy(GetAttributeNode.class)
        static final class GetAttributeNodeGen extends GenericAliasBuiltins.GetAttributeNode {
            private static final StateField STATE_0_GetAttributeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast gets 8 bits, bits 1 to 8 of state_0_, plus two child slots.
             */
            private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * The attribute getter gets 2 bits, bits 9 and 10, directly after the cast's range.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(9, 2), ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            /**
             * Bit 0 is the specialization flag, and bits 1 to 10 belong to the two inlined nodes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node cast__field1_;
            @Child @UnsafeAccessedField private Node cast__field2_;
            /**
             * Created on first execution and passed to getattribute. It is not inlined, so it
             * occupies its own child field.
             */
            @Child private TruffleString.EqualNode equalNode_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * The general attribute-lookup node, also created lazily and handed to getattribute.
             */
            @Child private ObjectBuiltins.GetAttributeNode genericGetAttribute_;

            private GetAttributeNodeGen() {
            }

            /**
             * Entry point for a name of any type. executeGetAttr below runs the same checks and
             * the same call, so both entry points share one state word and one set of children.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object objName) {
                int state_0 = state_0_;
                // Checks only the flag bit, because bits 1 to 10 may be set by the inlined cast
                // and getter.
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias getattr__ = (PGenericAlias) self;
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        // Both cached children must be non-null before the fast path may use them.
                        if (equalNode__ != null) {
                            ObjectBuiltins.GetAttributeNode genericGetAttribute__ = this.genericGetAttribute_;
                            if (genericGetAttribute__ != null) {
                                Node inliningTarget = this;
                                return GenericAliasBuiltins.GetAttributeNode.getattribute(frameValue, getattr__, objName, inliningTarget, INLINED_CAST_, equalNode__, INLINED_GET_ATTR_, genericGetAttribute__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, objName);
            }

            /**
             * Entry for callers that already hold a TruffleString name. It is guarded exactly like
             * execute and ends in the same slow path.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object self, TruffleString objName) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias getattr__ = (PGenericAlias) self;
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            ObjectBuiltins.GetAttributeNode genericGetAttribute__ = this.genericGetAttribute_;
                            if (genericGetAttribute__ != null) {
                                Node inliningTarget = this;
                                return GenericAliasBuiltins.GetAttributeNode.getattribute(frameValue, getattr__, objName, inliningTarget, INLINED_CAST_, equalNode__, INLINED_GET_ATTR_, genericGetAttribute__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Passes the TruffleString name to the shared slow path, which accepts an Object
                // name.
                return executeAndSpecialize(frameValue, self, objName);
            }

            /**
             * Inserts and publishes both cached children, each behind its own store fence, before
             * setting the flag. A non-alias self throws with both self and objName in the report.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object objName) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias getattr__ = (PGenericAlias) self;
                    inliningTarget = this;
                    TruffleString.EqualNode equalNode__ = (insert(TruffleString.EqualNode.create()));
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    // The second child is published only after the first, and the flag after both.
                    // A reader that sees the flag may still see null here, which the fast path's
                    // null checks cover.
                    ObjectBuiltins.GetAttributeNode genericGetAttribute__ = (insert(ObjectBuiltins.GetAttributeNode.create()));
                    Objects.requireNonNull(genericGetAttribute__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.genericGetAttribute_ = genericGetAttribute__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.GetAttributeNode.getattribute(frameValue, getattr__, objName, inliningTarget, INLINED_CAST_, equalNode__, INLINED_GET_ATTR_, genericGetAttribute__);
                }
                throw new UnsupportedSpecializationException(this, null, self, objName);
            }
        }
    }

    /**
     * Factory for the equality node of aliases. It evaluates self and other.
     */
    @GeneratedBy(EqNode.class)
    static final class EqNodeFactory implements NodeFactory<EqNode> {
        @Override
        public EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one each for self and other.
            return List.of(
                Node.class,
                    Node.class);
        }

        @NeverDefault
        public static EqNode create() {
            return new EqNodeGen();
        }

        static NodeFactory<EqNode> getInstance() {
            return EqNodeFactory.EQ_NODE_FACTORY_INSTANCE;
        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        /**
         * Has two specializations: bit 0b1 for two aliases, compared by origin and args through
         * two inlined equality nodes, and bit 0b10 for a fallback that handles every other pair.
         */
        @GeneratedBy(EqNode.class)
        static final class EqNodeGen extends GenericAliasBuiltins.EqNode {
            /**
             * Two updaters are needed because the two inlined equality nodes need 50 bits between
             * them.
             */
            private static final StateField STATE_0_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The origin comparison starts at bit 2, because bits 0 and 1 of state_0_ are this
             * node's two specialization flags. 25 bits give it bits 2 to 26.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_EQ_ORIGIN_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_EqNode_UPDATER.subUpdater(2, 25), ReferenceField.create(MethodHandles.lookup(), "eq_eqOrigin__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "eq_eqOrigin__field2_", Node.class)));
            /**
             * Only five bits, 27 to 31, remain in state_0_, so the args comparison takes bits 0 to
             * 24 of state_1_ instead.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_EQ_ARGS_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_1_EqNode_UPDATER.subUpdater(0, 25), ReferenceField.create(MethodHandles.lookup(), "eq_eqArgs__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "eq_eqArgs__field2_", Node.class)));

            /**
             * Bits 0b1 and 0b10 are the specialization flags, and bits 2 to 26 belong to the
             * origin comparison.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node eq_eqOrigin__field1_;
            @Child @UnsafeAccessedField private Node eq_eqOrigin__field2_;
            @Child @UnsafeAccessedField private Node eq_eqArgs__field1_;
            @Child @UnsafeAccessedField private Node eq_eqArgs__field2_;

            private EqNodeGen() {
            }

            // The fallback is excluded only for two aliases while the alias specialization is not yet active.
            private boolean fallbackGuard_(int state_0, Object self, Object other) {
                // Example: after eq(alias, 5) the state is 0b10. A later eq(alias1, alias2) finds
                // bit 0b1 clear and both operands aliases, so the guard returns false, the
                // fallback is skipped, and the slow path activates the alias case, leaving the
                // state at 0b11.
                if (((state_0 & 0b1)) == 0
                        && (self instanceof PGenericAlias)
                        && (other instanceof PGenericAlias)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object other) {
                int state_0 = state_0_;
                // Enters the fast paths if either flag is set. The alias case is tested first, so
                // once both flags are active a pair of aliases never reaches the fallback.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0
                            && (self instanceof PGenericAlias)
                            && (other instanceof PGenericAlias)) {
                        PGenericAlias eq__ = (PGenericAlias) self;
                        PGenericAlias other_ = (PGenericAlias) other;
                        Node inliningTarget = this;
                        return GenericAliasBuiltins.EqNode.eq(frameValue, eq__, other_, inliningTarget, INLINED_EQ_EQ_ORIGIN_, INLINED_EQ_EQ_ARGS_);
                    }
                    // Uses the fallback only if its flag is set and the guard does not keep back a
                    // pair of aliases that should activate the alias case.
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, self, other)) {
                        // The two-argument eq needs no helper nodes and handles every pair not
                        // routed to the alias case, such as an alias compared with a non-alias.
                        return GenericAliasBuiltins.EqNode.eq(self, other);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, other);
            }

            /**
             * This slow path never throws UnsupportedSpecializationException, because any pair
             * that is not two aliases activates the fallback.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object other) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias eq__ = (PGenericAlias) self;
                    if (other instanceof PGenericAlias) {
                        PGenericAlias other_ = (PGenericAlias) other;
                        inliningTarget = this;
                        // Adds the alias flag and keeps a fallback flag that may already be set.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return GenericAliasBuiltins.EqNode.eq(frameValue, eq__, other_, inliningTarget, INLINED_EQ_EQ_ORIGIN_, INLINED_EQ_EQ_ARGS_);
                    }
                }
                // Reached for every pair that is not two aliases, for example eq(alias, None). The
                // fallback bit 0b10 is added, and an alias bit that is already set is kept.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return GenericAliasBuiltins.EqNode.eq(self, other);
            }
        }
    }

    /**
     * Factory for the node that computes MRO entries for an alias used as a base class. It
     * evaluates self and bases.
     */
    @GeneratedBy(MroEntriesNode.class)
    static final class MroEntriesNodeFactory implements NodeFactory<MroEntriesNode> {
        @Override
        public MroEntriesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MroEntriesNode> getNodeClass() {
            return MroEntriesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: self and bases.
            return List.of(
                Node.class,
                    Node.class);
        }

        @NeverDefault
        public static MroEntriesNode create() {
            return new MroEntriesNodeGen();
        }

        static NodeFactory<MroEntriesNode> getInstance() {
            return MroEntriesNodeFactory.MRO_ENTRIES_NODE_FACTORY_INSTANCE;
        }

        private static final MroEntriesNodeFactory MRO_ENTRIES_NODE_FACTORY_INSTANCE = new MroEntriesNodeFactory();

        /**
         * Specializes on a PGenericAlias self and builds its result with a cached
         * PythonObjectFactory child. bases is passed through unchecked.
         */
        @GeneratedBy(MroEntriesNode.class)
        static final class MroEntriesNodeGen extends GenericAliasBuiltins.MroEntriesNode {
            @CompilationFinal private int state_0_;
            /**
             * Created lazily and not inlined. A null value sends execution to the slow path.
             */
            @Child private PythonObjectFactory factory_;

            private MroEntriesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object bases) {
                int state_0 = state_0_;
                // Nonzero state plus a non-null factory is required before mro is called directly.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias mro__ = (PGenericAlias) self;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return GenericAliasBuiltins.MroEntriesNode.mro(mro__, bases, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, bases);
            }

            /**
             * Inserts and publishes the factory, then sets the flag. A non-alias self throws with
             * self and bases in the report.
             */
            private Object executeAndSpecialize(Object self, Object bases) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias mro__ = (PGenericAlias) self;
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.MroEntriesNode.mro(mro__, bases, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, self, bases);
            }
        }
    }

    /**
     * Factory for the node behind instance checks against an alias. It evaluates self and the
     * checked object.
     */
    @GeneratedBy(InstanceCheckNode.class)
    static final class InstanceCheckNodeFactory implements NodeFactory<InstanceCheckNode> {
        @Override
        public InstanceCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<InstanceCheckNode> getNodeClass() {
            return InstanceCheckNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: self and other.
            return List.of(
                Node.class,
                    Node.class);
        }

        @NeverDefault
        public static InstanceCheckNode create() {
            return new InstanceCheckNodeGen();
        }

        static NodeFactory<InstanceCheckNode> getInstance() {
            return InstanceCheckNodeFactory.INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        /**
         * Passes a cached PRaiseNode to check together with the other operand. Raising any
         * resulting error is left to check.
         */
        @GeneratedBy(InstanceCheckNode.class)
        static final class InstanceCheckNodeGen extends GenericAliasBuiltins.InstanceCheckNode {
            @CompilationFinal private int state_0_;
            /**
             * Created on the first execution that has an alias self, and reused afterwards.
             */
            @Child private PRaiseNode raiseNode_;

            private InstanceCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object other) {
                int state_0 = state_0_;
                // Fast path only after activation, with an alias self and a raise node that is
                // already visible.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias check__ = (PGenericAlias) self;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            return GenericAliasBuiltins.InstanceCheckNode.check(check__, other, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, other);
            }

            /**
             * Creates the raise node, fences before publishing it and only then sets the flag. A
             * non-alias self throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object self, Object other) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias check__ = (PGenericAlias) self;
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.InstanceCheckNode.check(check__, other, raiseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, self, other);
            }
        }
    }

    /**
     * Factory for the node behind subclass checks against an alias. It has the same two-argument
     * shape as the instance-check factory.
     */
    @GeneratedBy(SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<SubclassCheckNode> {
        @Override
        public SubclassCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<SubclassCheckNode> getNodeClass() {
            return SubclassCheckNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: self and other.
            return List.of(
                Node.class,
                    Node.class);
        }

        @NeverDefault
        public static SubclassCheckNode create() {
            return new SubclassCheckNodeGen();
        }

        static NodeFactory<SubclassCheckNode> getInstance() {
            return SubclassCheckNodeFactory.SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        /**
         * Mirrors the instance-check node: one alias specialization and one cached PRaiseNode
         * passed to check.
         */
        @GeneratedBy(SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends GenericAliasBuiltins.SubclassCheckNode {
            @CompilationFinal private int state_0_;
            @Child private PRaiseNode raiseNode_;

            private SubclassCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object other) {
                int state_0 = state_0_;
                // Takes the fast path only if the flag is set, self is an alias and the raise node
                // has been published.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias check__ = (PGenericAlias) self;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            return GenericAliasBuiltins.SubclassCheckNode.check(check__, other, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, other);
            }

            /**
             * Publishes the raise node before the flag, so any thread that sees the flag and a
             * non-null field gets a fully built child.
             */
            private Object executeAndSpecialize(Object self, Object other) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias check__ = (PGenericAlias) self;
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.SubclassCheckNode.check(check__, other, raiseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, self, other);
            }
        }
    }

    /**
     * Factory for the node that reduces an alias for pickling. It takes one evaluated argument,
     * self.
     */
    @GeneratedBy(ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {
        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, self.
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        static NodeFactory<ReduceNode> getInstance() {
            return ReduceNodeFactory.REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        /**
         * Reduces through three inlined nodes (class lookup, iterator lookup and attribute lookup)
         * plus a regular cached PythonObjectFactory child.
         */
        @GeneratedBy(ReduceNode.class)
        static final class ReduceNodeGen extends GenericAliasBuiltins.ReduceNode {
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup gets 17 bits, bits 1 to 17 of state_0_, with one child slot.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Iterator lookup gets bits 18 and 19, directly after the class lookup.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            /**
             * Attribute lookup gets bits 20 and 21. This leaves bits 22 to 31 of state_0_ unused.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(20, 2), ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            /**
             * Bit 0 is the specialization flag, and bits 1 to 21 belong to the three inlined
             * nodes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Not inlined. It is published lazily and checked for null on the fast path.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Masks only bit 0b1, because the inlined nodes may have set bits 1 to 21 without
                // the flag being set.
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias reduce__ = (PGenericAlias) self;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget = this;
                            // The frame is forwarded because reduce receives it along with all
                            // three inlined nodes.
                            return GenericAliasBuiltins.ReduceNode.reduce(frameValue, reduce__, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GET_ITER_, INLINED_GET_ATTR_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias reduce__ = (PGenericAlias) self;
                    inliningTarget = this;
                    // Creates and adopts the factory, then fences before the field store and sets
                    // the flag last.
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.ReduceNode.reduce(frameValue, reduce__, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GET_ITER_, INLINED_GET_ATTR_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that lists an alias's attribute names. It takes one evaluated argument.
     */
    @GeneratedBy(DirNode.class)
    static final class DirNodeFactory implements NodeFactory<DirNode> {
        @Override
        public DirNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DirNode> getNodeClass() {
            return DirNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, self.
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static DirNode create() {
            return new DirNodeGen();
        }

        static NodeFactory<DirNode> getInstance() {
            return DirNodeFactory.DIR_NODE_FACTORY_INSTANCE;
        }

        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        /**
         * Builds its result with an inlined dir node, an inlined sequence-contains node and a
         * cached list-append child. Their state spans three ints.
         */
        @GeneratedBy(DirNode.class)
        static final class DirNodeGen extends GenericAliasBuiltins.DirNode {
            private static final StateField STATE_0_DirNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_DirNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_DirNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The dir node gets bits 1 and 2 of state_0_ plus four child slots.
             */
            private static final PyObjectDir INLINED_DIR_ = PyObjectDirNodeGen.inline(InlineTarget.create(PyObjectDir.class, STATE_0_DirNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "dir__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "dir__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "dir__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "dir__field4_", Node.class)));
            /**
             * The contains node needs 56 bits: 19 at bits 3 to 21 of state_0_, 22 at bits 0 to 21
             * of state_1_ and 15 at bits 0 to 14 of state_2_, plus nine child slots from
             * containsNode__field3_ to containsNode__field11_.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineTarget.create(PySequenceContainsNode.class, STATE_0_DirNode_UPDATER.subUpdater(3, 19), STATE_1_DirNode_UPDATER.subUpdater(0, 22), STATE_2_DirNode_UPDATER.subUpdater(0, 15), ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field11_", Node.class)));

            /**
             * Bit 0 is the flag, bits 1 and 2 belong to dir, and bits 3 to 21 begin the contains
             * node's range.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node dir__field1_;
            @Child @UnsafeAccessedField private Node dir__field2_;
            @Child @UnsafeAccessedField private Node dir__field3_;
            @Child @UnsafeAccessedField private Node dir__field4_;
            @Child @UnsafeAccessedField private Node containsNode__field3_;
            @Child @UnsafeAccessedField private Node containsNode__field4_;
            @Child @UnsafeAccessedField private Node containsNode__field5_;
            @Child @UnsafeAccessedField private Node containsNode__field6_;
            @Child @UnsafeAccessedField private Node containsNode__field7_;
            @Child @UnsafeAccessedField private Node containsNode__field8_;
            @Child @UnsafeAccessedField private Node containsNode__field9_;
            @Child @UnsafeAccessedField private Node containsNode__field10_;
            @Child @UnsafeAccessedField private Node containsNode__field11_;
            /**
             * A regular cached child used to append to the result list. It is created on the first
             * alias execution.
             */
            @Child private ListNodes.AppendNode appendNode_;

            private DirNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Tests only the flag, since the bits of dir and contains in the same int are set
                // independently.
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias dir__ = (PGenericAlias) self;
                        ListNodes.AppendNode appendNode__ = this.appendNode_;
                        if (appendNode__ != null) {
                            Node inliningTarget = this;
                            // dir receives no frame. The inlined nodes resolve their state through
                            // this node as the inlining target.
                            return GenericAliasBuiltins.DirNode.dir(dir__, inliningTarget, INLINED_DIR_, INLINED_CONTAINS_NODE_, appendNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias dir__ = (PGenericAlias) self;
                    inliningTarget = this;
                    // Inserts the append node, fences, publishes it and then sets the flag. A
                    // non-alias self is rejected afterwards.
                    ListNodes.AppendNode appendNode__ = (insert(ListNodes.AppendNode.create()));
                    Objects.requireNonNull(appendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendNode_ = appendNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.DirNode.dir(dir__, inliningTarget, INLINED_DIR_, INLINED_CONTAINS_NODE_, appendNode__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that subscripts an alias. It evaluates self and key.
     */
    @GeneratedBy(GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {
        @Override
        public GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: self and key.
            return List.of(
                Node.class,
                    Node.class);
        }

        @NeverDefault
        public static GetItemNode create() {
            return new GetItemNodeGen();
        }

        static NodeFactory<GetItemNode> getInstance() {
            return GetItemNodeFactory.GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        /**
         * Subscripts a PGenericAlias with any key through getitem, which receives a cached
         * PythonObjectFactory and this node as inlining target.
         */
        @GeneratedBy(GetItemNode.class)
        static final class GetItemNodeGen extends GenericAliasBuiltins.GetItemNode {
            @CompilationFinal private int state_0_;
            /**
             * Created lazily. Until it is visible, calls go through the slow path.
             */
            @Child private PythonObjectFactory factory_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object key) {
                int state_0 = state_0_;
                // Nonzero state means the single alias case is active, and the factory must also
                // be non-null before getitem is called.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias getitem__ = (PGenericAlias) self;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget = this;
                            return GenericAliasBuiltins.GetItemNode.getitem(getitem__, key, inliningTarget, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, key);
            }

            /**
             * Publishes the factory and sets the flag. key is not type-checked and is reported
             * only when self is not an alias.
             */
            private Object executeAndSpecialize(Object self, Object key) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias getitem__ = (PGenericAlias) self;
                    inliningTarget = this;
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.GetItemNode.getitem(getitem__, key, inliningTarget, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, self, key);
            }
        }
    }

    /**
     * Factory for the node that reads the unpacked tuple args of an alias. It takes one evaluated
     * argument.
     */
    @GeneratedBy(TypingUnpackedTupleArgsNode.class)
    static final class TypingUnpackedTupleArgsNodeFactory implements NodeFactory<TypingUnpackedTupleArgsNode> {
        @Override
        public TypingUnpackedTupleArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<TypingUnpackedTupleArgsNode> getNodeClass() {
            return TypingUnpackedTupleArgsNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, self.
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static TypingUnpackedTupleArgsNode create() {
            return new TypingUnpackedTupleArgsNodeGen();
        }

        static NodeFactory<TypingUnpackedTupleArgsNode> getInstance() {
            return TypingUnpackedTupleArgsNodeFactory.TYPING_UNPACKED_TUPLE_ARGS_NODE_FACTORY_INSTANCE;
        }

        private static final TypingUnpackedTupleArgsNodeFactory TYPING_UNPACKED_TUPLE_ARGS_NODE_FACTORY_INSTANCE = new TypingUnpackedTupleArgsNodeFactory();

        /**
         * Uses one inlined type-identity node whose state shares state_0_ with the specialization
         * flag.
         */
        @GeneratedBy(TypingUnpackedTupleArgsNode.class)
        static final class TypingUnpackedTupleArgsNodeGen extends GenericAliasBuiltins.TypingUnpackedTupleArgsNode {
            private static final StateField STATE_0_TypingUnpackedTupleArgsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type-identity node gets 6 bits, bits 1 to 6 of state_0_, plus one child slot.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_TypingUnpackedTupleArgsNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));

            /**
             * Bit 0 is the flag, and bits 1 to 6 belong to the inlined type-identity node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isSameTypeNode__field1_;

            private TypingUnpackedTupleArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Masks bit 0b1 only, because the inlined node may already have set some of bits 1
                // to 6.
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias get__ = (PGenericAlias) self;
                        Node inliningTarget = this;
                        // get receives this node as inlining target so the shared static instance
                        // reads its state from this node.
                        return GenericAliasBuiltins.TypingUnpackedTupleArgsNode.get(get__, inliningTarget, INLINED_IS_SAME_TYPE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Sets the flag and calls get. Without an alias self it throws, and the inlined node's
             * bits are left unchanged.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PGenericAlias) {
                    PGenericAlias get__ = (PGenericAlias) self;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.TypingUnpackedTupleArgsNode.get(get__, inliningTarget, INLINED_IS_SAME_TYPE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Factory for the node that iterates an alias. It takes one evaluated argument.
     */
    @GeneratedBy(IterNode.class)
    static final class IterNodeFactory implements NodeFactory<IterNode> {
        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, self.
            return List.of(
                Node.class);
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        static NodeFactory<IterNode> getInstance() {
            return IterNodeFactory.ITER_NODE_FACTORY_INSTANCE;
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Creates the iterator result through a cached PythonObjectFactory once self is known to
         * be a PGenericAlias.
         */
        @GeneratedBy(IterNode.class)
        static final class IterNodeGen extends GenericAliasBuiltins.IterNode {
            @CompilationFinal private int state_0_;
            /**
             * Published lazily. A null value forces the slow path even if the flag is already set.
             */
            @Child private PythonObjectFactory factory_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Only bit 0b1 is ever set here, so a nonzero state means the alias case is
                // active.
                if (state_0 != 0) {
                    if (self instanceof PGenericAlias) {
                        PGenericAlias iter__ = (PGenericAlias) self;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return GenericAliasBuiltins.IterNode.iter(iter__, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Inserts the factory, fences before publishing, sets the flag and calls iter. Any
             * other self ends in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PGenericAlias) {
                    PGenericAlias iter__ = (PGenericAlias) self;
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GenericAliasBuiltins.IterNode.iter(iter__, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    /**
     * Returns the eighteen factory singletons in declaration order as an immutable List.of. Each
     * entry is the same instance that its getInstance method returns.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                OriginNodeFactory.getInstance(),
                ArgsNodeFactory.getInstance(),
                ParametersNodeFactory.getInstance(),
                UnpackedNodeFactory.getInstance(),
                OrNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(),
                HashNodeFactory.getInstance(),
                CallMethodNodeFactory.getInstance(),
                GetAttributeNodeFactory.getInstance(),
                EqNodeFactory.getInstance(),
                MroEntriesNodeFactory.getInstance(),
                InstanceCheckNodeFactory.getInstance(),
                SubclassCheckNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(),
                DirNodeFactory.getInstance(),
                GetItemNodeFactory.getInstance(),
                TypingUnpackedTupleArgsNodeFactory.getInstance(),
                IterNodeFactory.getInstance());
    }
}

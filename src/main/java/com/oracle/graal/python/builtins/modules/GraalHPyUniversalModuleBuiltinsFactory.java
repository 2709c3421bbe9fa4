/*
 * Registers factories for two builtin nodes, each of which reads its positional arguments through
 * child ReadArgumentNode instances and dispatches to a single doGeneric specialization. Each
 * factory is a singleton that checks its create bindings and builds the specialized node from a
 * ReadArgumentNode array. On the first call, or whenever the cached path cannot be taken,
 * execution drops to the interpreter. There it type-checks the arguments, creates and publishes
 * the cached helpers, sets bit 0 of state_0_ and then calls doGeneric. Later calls with matching
 * argument types reuse those helpers, while argument types that never match raise
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.GraalHPyUniversalModuleBuiltins.HPyUniversalLoadBootstrapNode;
import com.oracle.graal.python.builtins.modules.GraalHPyUniversalModuleBuiltins.HPyUniversalLoadNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.function.builtins.PythonClinicBuiltinNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for both factories; it has no fields or instance methods, and callers reach it through
 * getFactories.
 */
@GeneratedBy(GraalHPyUniversalModuleBuiltins.class)
public final class GraalHPyUniversalModuleBuiltinsFactory {

    /**
     * Returns an immutable list with the load node factory first and the bootstrap node factory
     * second; List.of rejects nulls, and both singletons are static final fields set at class
     * initialization, so neither entry is null.
     */
    public static List<NodeFactory<? extends PythonClinicBuiltinNode>> getFactories() {
        return List.of(
                HPyUniversalLoadNodeFactory.getInstance(),
                HPyUniversalLoadBootstrapNodeFactory.getInstance());
    }

    /**
     * Factory for the five-argument node; it holds no state, so one shared instance serves every
     * caller.
     */
    @GeneratedBy(GraalHPyUniversalModuleBuiltins.HPyUniversalLoadNode.class)
    static final class HPyUniversalLoadNodeFactory implements NodeFactory<HPyUniversalLoadNode> {

        /**
         * Private so that H_PY_UNIVERSAL_LOAD_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private HPyUniversalLoadNodeFactory() {
        }

        @Override
        public Class<HPyUniversalLoadNode> getNodeClass() {
            return HPyUniversalLoadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per child argument reader, in the order execute evaluates them: five
            // readers, matching arguments0_ through arguments4_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node has exactly one construction shape, a single ReadArgumentNode array, which
            // is what createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public HPyUniversalLoadNode createNode(Object... bindings) {
            // Accepts exactly one binding that is either null or a ReadArgumentNode array; an
            // empty bindings array, a String binding, or a ReadArgumentNode[] followed by a second
            // value all fail with IllegalArgumentException.
            if (bindings.length != 1 || (bindings[0] != null && !(bindings[0] instanceof ReadArgumentNode[]))) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            // A null binding passes the check above and reaches the constructor, which then leaves
            // all five child readers null.
            return create((ReadArgumentNode[]) bindings[0]);
        }

        /**
         * Built when the nested class initializes, so getInstance never returns null.
         */
        private static final HPyUniversalLoadNodeFactory H_PY_UNIVERSAL_LOAD_NODE_FACTORY_INSTANCE = new HPyUniversalLoadNodeFactory();

        static NodeFactory<HPyUniversalLoadNode> getInstance() {
            return H_PY_UNIVERSAL_LOAD_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always constructs a new node and never returns null, which the annotation declares so
         * callers may cache the result.
         */
        @NeverDefault
        public static HPyUniversalLoadNode create(ReadArgumentNode[] arguments) {
            return new HPyUniversalLoadNodeGen(arguments);
        }

        /**
         * Node with a single specialization; bit 0 of state_0_ marks doGeneric as active, and bit
         * 1 belongs to the inlined construct-and-raise node.
         */
        @GeneratedBy(GraalHPyUniversalModuleBuiltins.HPyUniversalLoadNode.class)
        static final class HPyUniversalLoadNodeGen extends HPyUniversalLoadNode {

            /**
             * Gives inlined nodes access to state_0_ by field name, so this string and the field
             * declaration must stay in step.
             */
            private static final InlineSupport.StateField STATE_0_HPyUniversalLoadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The construct-and-raise node is inlined into this node's state bits and a reference field.
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_HPyUniversalLoadNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Child readers for positional arguments 0 to 4; execute calls every one of them, so
             * all five must be non-null by the time the node runs.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;

            /**
             * Specialization bits: 0b1 is set once the caches below are stored, and bit 1 is owned
             * by INLINED_CONSTRUCT_AND_RAISE_NODE_, so updates must OR bits in rather than
             * overwrite the word.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Call data created for this node on specialization; it is compilation-final, so
             * compiled code treats it as a constant once set.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * String equality node handed to doGeneric; it is inserted as a child so that it is
             * adopted into this node's tree.
             */
            @Child private TruffleString.EqualNode eqNode_;
            /**
             * Storage for the inlined construct-and-raise node, reached by name through the
             * ReferenceField created above rather than read directly in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * Copies up to five readers from the array; a null array leaves every child null.
             */
            private HPyUniversalLoadNodeGen(ReadArgumentNode[] arguments) {
                if (arguments == null) {
                    this.arguments0_ = null;
                    this.arguments1_ = null;
                    this.arguments2_ = null;
                    this.arguments3_ = null;
                    this.arguments4_ = null;
                } else {
                    // Readers come from createCasts rather than straight from the caller's array;
                    // positions past the end of the result become null children, and extra
                    // elements are ignored. For example, a three-element result fills arguments0_
                    // to arguments2_ and leaves arguments3_ and arguments4_ null.
                    ReadArgumentNode[] arguments_ = createCasts(arguments);
                    this.arguments0_ = 0 < arguments_.length ? arguments_[0] : null;
                    this.arguments1_ = 1 < arguments_.length ? arguments_[1] : null;
                    this.arguments2_ = 2 < arguments_.length ? arguments_[2] : null;
                    this.arguments3_ = 3 < arguments_.length ? arguments_[3] : null;
                    this.arguments4_ = 4 < arguments_.length ? arguments_[4] : null;
                }
            }

            /**
             * All five arguments are evaluated before any check, so each reader runs once per call
             * and in order. A call that falls back to executeAndSpecialize hands over the values
             * already computed instead of reading the arguments again.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // Taken only after executeAndSpecialize has set bit 0; the type checks below
                // mirror the ones there, and argument 2 passes through as an unchecked Object.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, TruffleString, TruffleString, Object, boolean, int, Node, IndirectCallData, EqualNode, Lazy) */) {
                    if (arguments0Value_ instanceof TruffleString) {
                        TruffleString arguments0Value__ = (TruffleString) arguments0Value_;
                        if (arguments1Value_ instanceof TruffleString) {
                            TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                            // Argument 3 must be a boxed Boolean and argument 4 a boxed Integer; a
                            // Long value for argument 4, for example, fails instanceof Integer and
                            // goes to the slow path, which then throws.
                            if (arguments3Value_ instanceof Boolean) {
                                boolean arguments3Value__ = (boolean) arguments3Value_;
                                if (arguments4Value_ instanceof Integer) {
                                    int arguments4Value__ = (int) arguments4Value_;
                                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                                    // These null checks send a node whose bit is set but whose
                                    // caches are not yet visible to the slow path, instead of
                                    // passing null into doGeneric.
                                    if (indirectCallData__ != null) {
                                        TruffleString.EqualNode eqNode__ = this.eqNode_;
                                        if (eqNode__ != null) {
                                            // The node itself is the inlining target, because the
                                            // inlined raise node keeps its state in this node's
                                            // fields.
                                            Node inliningTarget__ = this;
                                            return doGeneric(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value__, arguments4Value__, inliningTarget__, indirectCallData__, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code must be left before state_0_ and the compilation-final cache
                // fields change; invalidation makes later compilation see the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Slow path: runs in the interpreter, checks the argument types again, builds the
             * caches and marks doGeneric active before delegating to it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof TruffleString) {
                    TruffleString arguments0Value_ = (TruffleString) arguments0Value;
                    if (arguments1Value instanceof TruffleString) {
                        TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                        if (arguments3Value instanceof Boolean) {
                            boolean arguments3Value_ = (boolean) arguments3Value;
                            if (arguments4Value instanceof Integer) {
                                int arguments4Value_ = (int) arguments4Value;
                                inliningTarget__ = this;
                                // Each pass through here creates fresh caches, and later fast-path
                                // calls read them from the fields.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence orders the writes that build the cache object before
                                // the write that publishes it, so a thread that sees the field
                                // never sees a partly built object.
                                VarHandle.storeStoreFence();
                                this.indirectCallData_ = indirectCallData__;
                                // insert adopts the new node as a child of this node before it is
                                // stored and used.
                                TruffleString.EqualNode eqNode__ = this.insert((TruffleString.EqualNode.create()));
                                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.eqNode_ = eqNode__;
                                // State is set last, after every cache field, so a fast-path
                                // reader that sees 0b1 finds the caches already stored; the OR
                                // keeps bit 1 intact, so 0b10 becomes 0b11.
                                this.state_0_ = state_0 = state_0 | 0b1;
                                return doGeneric(frameValue, arguments0Value_, arguments1Value_, arguments2Value, arguments3Value_, arguments4Value_, inliningTarget__, indirectCallData__, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when no specialization accepts the types, for example a non-string
                // argument 0; the exception carries the five readers and the values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_ }, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }
        }
    }

    /**
     * Factory for the seven-argument node; it follows the same pattern as the load factory, with
     * seven readers and two inlined raise nodes.
     */
    @GeneratedBy(GraalHPyUniversalModuleBuiltins.HPyUniversalLoadBootstrapNode.class)
    static final class HPyUniversalLoadBootstrapNodeFactory implements NodeFactory<HPyUniversalLoadBootstrapNode> {

        private HPyUniversalLoadBootstrapNodeFactory() {
        }

        @Override
        public Class<HPyUniversalLoadBootstrapNode> getNodeClass() {
            return HPyUniversalLoadBootstrapNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Seven readers, matching arguments0_ through arguments6_ in evaluation order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public HPyUniversalLoadBootstrapNode createNode(Object... bindings) {
            // Same binding rule as the load factory: exactly one binding, which is null or a
            // ReadArgumentNode array.
            if (bindings.length != 1 || (bindings[0] != null && !(bindings[0] instanceof ReadArgumentNode[]))) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create((ReadArgumentNode[]) bindings[0]);
        }

        /**
         * Shared singleton, set at class initialization, so getInstance never returns null.
         */
        private static final HPyUniversalLoadBootstrapNodeFactory H_PY_UNIVERSAL_LOAD_BOOTSTRAP_NODE_FACTORY_INSTANCE = new HPyUniversalLoadBootstrapNodeFactory();

        static NodeFactory<HPyUniversalLoadBootstrapNode> getInstance() {
            return H_PY_UNIVERSAL_LOAD_BOOTSTRAP_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node and never null.
         */
        @NeverDefault
        public static HPyUniversalLoadBootstrapNode create(ReadArgumentNode[] arguments) {
            return new HPyUniversalLoadBootstrapNodeGen(arguments);
        }

        /**
         * Bit layout of state_0_: bit 0 marks doGeneric active, bit 1 is held by the
         * construct-and-raise node and bit 2 by the plain raise node.
         */
        @GeneratedBy(GraalHPyUniversalModuleBuiltins.HPyUniversalLoadBootstrapNode.class)
        static final class HPyUniversalLoadBootstrapNodeGen extends HPyUniversalLoadBootstrapNode {

            private static final InlineSupport.StateField STATE_0_HPyUniversalLoadBootstrapNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // Both raise nodes are inlined into this node's state bits and reference fields.
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_HPyUniversalLoadBootstrapNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Uses the single state bit at offset 2, next to the construct-and-raise bit at offset
             * 1, so the two inlined nodes never share a bit.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_HPyUniversalLoadBootstrapNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Readers for arguments 0 to 6; execute calls all seven, so each must be set before
             * the node runs.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;

            /**
             * Only bit 0 is written directly in this class; bits 1 and 2 change through the
             * inlined nodes' sub-updaters.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Child private TruffleString.EqualNode eqNode_;
            /**
             * Attribute writer passed to doGeneric; it is created and adopted together with the
             * other caches.
             */
            @Child private WriteAttributeToObjectNode writeAttrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Backing field for the inlined raise node, reached by name through
             * INLINED_RAISE_NODE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * A null array leaves all seven readers null; otherwise readers beyond the length of
             * the cast array stay null.
             */
            private HPyUniversalLoadBootstrapNodeGen(ReadArgumentNode[] arguments) {
                if (arguments == null) {
                    this.arguments0_ = null;
                    this.arguments1_ = null;
                    this.arguments2_ = null;
                    this.arguments3_ = null;
                    this.arguments4_ = null;
                    this.arguments5_ = null;
                    this.arguments6_ = null;
                } else {
                    // A five-element result, for example, fills arguments0_ to arguments4_ and
                    // leaves arguments5_ and arguments6_ null.
                    ReadArgumentNode[] arguments_ = createCasts(arguments);
                    this.arguments0_ = 0 < arguments_.length ? arguments_[0] : null;
                    this.arguments1_ = 1 < arguments_.length ? arguments_[1] : null;
                    this.arguments2_ = 2 < arguments_.length ? arguments_[2] : null;
                    this.arguments3_ = 3 < arguments_.length ? arguments_[3] : null;
                    this.arguments4_ = 4 < arguments_.length ? arguments_[4] : null;
                    this.arguments5_ = 5 < arguments_.length ? arguments_[5] : null;
                    this.arguments6_ = 6 < arguments_.length ? arguments_[6] : null;
                }
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All seven arguments are read up front, in order, and on a miss the same values
                // are handed to executeAndSpecialize.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                // Only arguments 0, 1 and 3 are checked as TruffleString; arguments 2, 4, 5 and 6
                // reach doGeneric as plain Objects of any type.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, TruffleString, TruffleString, Object, TruffleString, Object, Object, Object, Node, IndirectCallData, EqualNode, WriteAttributeToObjectNode, Lazy, Lazy) */) {
                    if (arguments0Value_ instanceof TruffleString) {
                        TruffleString arguments0Value__ = (TruffleString) arguments0Value_;
                        if (arguments1Value_ instanceof TruffleString) {
                            TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                            if (arguments3Value_ instanceof TruffleString) {
                                TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                                IndirectCallData indirectCallData__ = this.indirectCallData_;
                                if (indirectCallData__ != null) {
                                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                                    if (eqNode__ != null) {
                                        // All three caches must be non-null; if any one is
                                        // missing, the call goes to the slow path.
                                        WriteAttributeToObjectNode writeAttrNode__ = this.writeAttrNode_;
                                        if (writeAttrNode__ != null) {
                                            Node inliningTarget__ = this;
                                            return doGeneric(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value__, arguments4Value_, arguments5Value_, arguments6Value_, inliningTarget__, indirectCallData__, eqNode__, writeAttrNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The cached fields are compilation-final, so the node must leave compiled code
                // before executeAndSpecialize changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_);
            }

            /**
             * Slow path for the seven-argument node: same order of steps as the load node, with a
             * third cache for attribute writes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof TruffleString) {
                    TruffleString arguments0Value_ = (TruffleString) arguments0Value;
                    if (arguments1Value instanceof TruffleString) {
                        TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                        if (arguments3Value instanceof TruffleString) {
                            TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                            inliningTarget__ = this;
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.indirectCallData_ = indirectCallData__;
                            TruffleString.EqualNode eqNode__ = this.insert((TruffleString.EqualNode.create()));
                            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.eqNode_ = eqNode__;
                            // Published like the other two caches: create, check for null, fence,
                            // then store.
                            WriteAttributeToObjectNode writeAttrNode__ = this.insert((WriteAttributeToObjectNode.create()));
                            Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.writeAttrNode_ = writeAttrNode__;
                            // Set after all three caches are stored; existing bits 1 and 2 survive
                            // the OR, so 0b110 becomes 0b111.
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return doGeneric(frameValue, arguments0Value_, arguments1Value_, arguments2Value, arguments3Value_, arguments4Value, arguments5Value, arguments6Value, inliningTarget__, indirectCallData__, eqNode__, writeAttrNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when argument 0, 1 or 3 is not a TruffleString; the exception carries
                // all seven readers and their values.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_ }, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value);
            }
        }
    }
}

/*
 * Provides the node factories and self-specializing node classes behind fifteen buffered-I/O
 * builtins, whose real work sits in static methods of BufferedIOMixinBuiltins that each node calls
 * with its cached helpers. Each factory is a stateless singleton whose create() returns a fresh
 * node with a zero state word. On each call, execute reads that word and takes a fast path when an
 * enabled case's guard on the PBuffered receiver matches (mostly isOK(), sometimes writability, a
 * raw object or a supported whence value). Otherwise it drops to the interpreter and calls
 * executeAndSpecialize, which builds and publishes the cache for the matching case, sets that
 * case's bit and runs it. Helper nodes are inlined: their state is packed into bit ranges of int
 * fields, and their child nodes live in fields of a per-node ItData holder or of the node itself.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.AsOffNumberNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.EnterBufferedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.IsClosedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.AsOffNumberNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.CheckIsClosedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.CheckIsSeekabledNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.EnterBufferedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.IsClosedNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one nested factory per builtin node; the enclosing class has no state of its own, so all
 * it offers is the static factory list and the nested types.
 */
@GeneratedBy(BufferedIOMixinBuiltins.class)
public final class BufferedIOMixinBuiltinsFactory {
    /**
     * Callers that register these builtins get every factory in one list; adding a new nested
     * factory without listing it here leaves that builtin unreachable through this method.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of yields an unmodifiable list in this fixed order with fifteen entries; it would
        // throw NullPointerException if any getInstance() returned null, which cannot happen since
        // each returns a static final singleton.
        return List.of(CloseNodeFactory.getInstance(), DetachNodeFactory.getInstance(), SeekableNodeFactory.getInstance(), FileNoNodeFactory.getInstance(), IsAttyNodeFactory.getInstance(), DeallocWarnNodeFactory.getInstance(), SeekNodeFactory.getInstance(), TellNodeFactory.getInstance(), TruncateNodeFactory.getInstance(), RawNodeFactory.getInstance(), FinalizingNodeFactory.getInstance(), ClosedNodeFactory.getInstance(), NameNodeFactory.getInstance(), ModeNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the close builtin; it holds no per-instance data, so one shared instance serves
     * every caller.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.CloseNode> {
        /**
         * Private so the only instance is the static singleton exposed through getInstance().
         */
        private CloseNodeFactory() {
        }

        /**
         * Returns a brand-new CloseNodeGen each time; nodes must not be shared between trees
         * because they keep their own specialization state and cached children.
         */
        @NeverDefault
        public static BufferedIOMixinBuiltins.CloseNode create() {
            // The new node starts with state_0_ equal to zero, so its first execute call always
            // goes through executeAndSpecialize.
            return new CloseNodeGen();
        }

        /**
         * Reflective creation path: the node takes no constructor arguments, so only an empty
         * argument array is accepted.
         */
        @Override
        public BufferedIOMixinBuiltins.CloseNode createNode(Object... arguments) {
            // For example createNode() builds a node, while createNode(someValue) has length one
            // and reaches the IllegalArgumentException below.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Reports the abstract builtin class, not the concrete subclass, so callers can match the
         * factory to the builtin it implements.
         */
        @Override
        public Class<BufferedIOMixinBuiltins.CloseNode> getNodeClass() {
            return BufferedIOMixinBuiltins.CloseNode.class;
        }

        /**
         * One Node.class entry per evaluated argument; close takes only the receiver, so the list
         * has exactly one element.
         */
        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        /**
         * A single empty signature, matching the one zero-argument create() method.
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Eagerly built singleton; the factory is immutable, so sharing it across threads needs no
         * synchronization.
         */
        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for close with two cases chosen by the receiver's isOK(): bit 0 of state_0_ enables
         * the initialization-error case and bit 1 enables the main doit case.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.CloseNode.class)
        static final class CloseNodeGen extends BufferedIOMixinBuiltins.CloseNode {
            /**
             * Updater for the first int of ItData; the inlined helpers below each claim a disjoint
             * bit range of it.
             */
            private static final StateField IT__CLOSE_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Second state int in ItData, needed because the first one is almost full: 3 + 10 + 10
             * + 6 + 2 = 31 of its 32 bits are already taken by the helpers that use it.
             */
            private static final StateField IT__CLOSE_NODE_IT_STATE_1_UPDATER = StateField.create(ItData.lookup_(), "it_state_1_");

            /**
             * Only the two case bits live here; the inlined helpers keep their state in ItData, so
             * any nonzero value means at least one case has been set up.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder for every inlined helper of the doit case; set once, and only after its
             * fields are ready.
             */
            @Child private ItData it_cache;
            /**
             * Raise node used only by the initialization-error case; a null value means that case
             * has not been reached yet.
             */
            @Child private PRaiseNode initError_raiseNode_;

            /**
             * Closed-state check inlined into bits 0 to 2 of it_state_0_ with one child slot in
             * ItData.
             */
            private static final IsClosedNode INLINED_IT_IS_CLOSED_NODE_ = IsClosedNodeGen.inline(InlineSupport.InlineTarget.create(IsClosedNode.class, IT__CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isClosedNode__field1_", Node.class)));
            /**
             * Helper used for a flush call, occupying bits 3 to 12 of it_state_0_ and eleven child
             * slots whose names must match the ItData fields exactly, or the reflective lookup
             * fails when the class loads.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field11_", Node.class)));
            /**
             * Helper used for a close call, packed directly after the flush helper in bits 13 to
             * 22.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(13, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field11_", Node.class)));
            /**
             * Helper used for a dealloc-warn call; it needs ten bits, which no longer fit in
             * it_state_0_, so it starts at bit 0 of it_state_1_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_DEALLOC_WARN_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__CLOSE_NODE_IT_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field11_", Node.class)));
            /**
             * Lock entry helper in bits 23 to 28 of it_state_0_ with two child slots.
             */
            private static final EnterBufferedNode INLINED_IT_LOCK_ = EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(EnterBufferedNode.class, IT__CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(23, 6), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field2_", Node.class)));
            /**
             * Condition profile in bits 29 and 30 of it_state_0_; it needs no child nodes, only
             * state bits.
             */
            private static final InlinedConditionProfile INLINED_IT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, IT__CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(29, 2)));
            /**
             * Exception-chaining helper in bits 10 to 13 of it_state_1_, directly after the
             * dealloc-warn helper.
             */
            private static final PyErrChainExceptions INLINED_IT_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class, IT__CLOSE_NODE_IT_STATE_1_UPDATER.subUpdater(10, 4), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_chainExceptions__field1_", Node.class)));

            private CloseNodeGen() {
            }

            /**
             * Fast path for close: dispatches on the active cases and falls back to specialization
             * for anything they do not cover.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Reading the field once into a local keeps the checks below consistent even if
                // another thread updates the state meanwhile.
                int state_0_ = this.state_0_;
                // A zero state means no case exists yet, and a receiver that is not PBuffered is
                // never handled on this path.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The null check guards against seeing the case bit without the raise node it
                    // needs; executeAndSpecialize writes the field before the bit, but this read
                    // does not rely on that ordering alone.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        // The error case applies only to receivers whose isOK() is false.
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // The main case requires both its bit and a published holder, since the
                    // inlined helpers store their state and children inside it.
                    if ((state_0_ & 0b10) != 0 && it_cache != null) {
                        if(arg0Value_.isOK()) {
                            // The holder is passed as inlining target so every inlined helper
                            // resolves its fields relative to this one object.
                            Node inliningTarget__ = it_cache;
                            // All seven inlined helpers are static and shared by every
                            // CloseNodeGen; the per-node data they touch comes only through the
                            // inlining target.
                            return BufferedIOMixinBuiltins.CloseNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_IS_CLOSED_NODE_, INLINED_IT_CALL_METHOD_FLUSH_, INLINED_IT_CALL_METHOD_CLOSE_, INLINED_IT_CALL_METHOD_DEALLOC_WARN_, INLINED_IT_LOCK_, INLINED_IT_PROFILE_, INLINED_IT_CHAIN_EXCEPTIONS_);
                        }
                    }
                }
                // Specialization changes fields that compiled code treats as constants, so any
                // compiled code for this node is invalidated before they change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached for the first call, for a receiver not yet covered, or for a receiver
                // that is not PBuffered at all.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Picks the case for the receiver, prepares its cache and state, and runs it; the
             * receiver is the only input it inspects.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Stays null unless the main case is chosen, where it becomes the new holder.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Tested first so an uninitialized receiver never gets the ItData holder built
                    // for it.
                    if(!(arg0Value_.isOK())) {
                        // insert adopts the new raise node as a child of this node so it is part
                        // of the node tree before use.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        // The case requires a non-null cache, because a null field is how the fast
                        // path recognizes an uninitialized case.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the raise node's construction before its publication, so a thread
                        // that sees the field sees a fully built node.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // The bit is set only after the field is written, which matches the fast
                        // path's test of bit and field together.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        // Uses the local raise node rather than re-reading the field.
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // This is the exact complement of the test above, so for any PBuffered
                    // receiver one of the two branches returns.
                    if(arg0Value_.isOK()) {
                        // A fresh holder is made per node, so helper state is never shared with
                        // another close node.
                        ItData s1_ = new ItData();
                        // Adopting the holder makes it a child of this node; the inlined helpers
                        // later insert their own children under it.
                        s1_ = ((ItData) insert(s1_));
                        inliningTarget__ = s1_;
                        // Makes the holder's initialization visible before other threads can read
                        // it through it_cache.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // ORed in rather than assigned so an already active error case keeps its
                        // bit.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.CloseNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_IS_CLOSED_NODE_, INLINED_IT_CALL_METHOD_FLUSH_, INLINED_IT_CALL_METHOD_CLOSE_, INLINED_IT_CALL_METHOD_DEALLOC_WARN_, INLINED_IT_LOCK_, INLINED_IT_PROFILE_, INLINED_IT_CHAIN_EXCEPTIONS_);
                    }
                }
                // Only a receiver that is not PBuffered reaches this point, since both isOK()
                // outcomes return above.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Per-node container for the inlined helpers' state ints and child nodes; it is never
             * replaced once inserted.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.CloseNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0 to 30 hold the state of the closed-state check, flush and close helpers,
                 * lock helper and profile.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * Bits 0 to 13 hold the dealloc-warn helper and the exception-chaining helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_1_;
                /**
                 * Slot for the closed-state check's child, reached only through the matching
                 * ReferenceField.
                 */
                @Child @UnsafeAccessedField private Node it_isClosedNode__field1_;
                /**
                 * First of eleven child slots for the flush helper; all eleven are listed in order
                 * in its inline call above.
                 */
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field11_;
                /**
                 * First of eleven child slots for the close helper.
                 */
                @Child @UnsafeAccessedField private Node it_callMethodClose__field1_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field2_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field3_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field4_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field5_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field6_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field7_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field8_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field9_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field10_;
                @Child @UnsafeAccessedField private Node it_callMethodClose__field11_;
                /**
                 * First of eleven child slots for the dealloc-warn helper.
                 */
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field1_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field2_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field3_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field4_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field5_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field6_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field7_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field8_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field9_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field10_;
                @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field11_;
                /**
                 * Two slots for the lock helper.
                 */
                @Child @UnsafeAccessedField private Node it_lock__field1_;
                @Child @UnsafeAccessedField private Node it_lock__field2_;
                /**
                 * Single slot for the exception-chaining helper.
                 */
                @Child @UnsafeAccessedField private Node it_chainExceptions__field1_;

                ItData() {
                }

                /**
                 * Returns a lookup created inside ItData, which gives the StateField and
                 * ReferenceField calls access to its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for detach; like the others it is a stateless singleton with a zero-argument
     * create().
     */
    @GeneratedBy(BufferedIOMixinBuiltins.DetachNode.class)
    static final class DetachNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.DetachNode> {
        private DetachNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.DetachNode create() {
            // Returns a fresh DetachNodeGen with no cases set up.
            return new DetachNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.DetachNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node has no constructor
            // parameters to receive it.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.DetachNode> getNodeClass() {
            return BufferedIOMixinBuiltins.DetachNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Detach evaluates only the receiver, hence a single entry.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Shared singleton returned by getInstance().
         */
        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.DetachNode> getInstance() {
            return DETACH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for detach with the same two-case layout as close: bit 0 for uninitialized
         * receivers and bit 1 for the doit case.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.DetachNode.class)
        static final class DetachNodeGen extends BufferedIOMixinBuiltins.DetachNode {
            /**
             * Updater for the holder's single state int, which has to fit only the flush-call
             * helper.
             */
            private static final StateField IT__DETACH_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Holds only case bits; the helper's state lives in the holder.
             */
            @CompilationFinal private int state_0_;
            @Child private ItData it_cache;
            @Child private PRaiseNode initError_raiseNode_;

            /**
             * The only inlined helper here is a method-call helper, using bits 0 to 9 of
             * it_state_0_ and eleven child slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__DETACH_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field11_", Node.class)));

            private DetachNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Both cases need a PBuffered receiver; anything else is sent to
                // executeAndSpecialize, which then throws.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Uninitialized receivers go to initError together with the cached raise node.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // The doit case runs only after its holder has been published.
                    if ((state_0_ & 0b10) != 0 && it_cache != null) {
                        if(arg0Value_.isOK()) {
                            Node inliningTarget__ = it_cache;
                            // The receiver, the holder as inlining target and the shared helper
                            // are all the doit case receives.
                            return BufferedIOMixinBuiltins.DetachNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_FLUSH_);
                        }
                    }
                }
                // Invalidates compiled code before the state fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Chooses between the error case and the doit case by isOK() and records the choice.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if(!(arg0Value_.isOK())) {
                        // Adopts the raise node so it belongs to this node's tree.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publication fence: the raise node's construction must be visible before
                        // the field is.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Setting bit 0 leaves bit 1 untouched, so both cases can be active on one
                        // node.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if(arg0Value_.isOK()) {
                        // Holder for the helper's state and eleven children, made only for the
                        // doit case.
                        ItData s1_ = new ItData();
                        s1_ = ((ItData) insert(s1_));
                        inliningTarget__ = s1_;
                        // Ensures the holder's fields are visible before it_cache exposes it.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.DetachNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_FLUSH_);
                    }
                }
                // Reached only when the receiver is not PBuffered.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holder whose layout must match the field names given to the inline call above.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.DetachNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0 to 9 belong to the method-call helper; the rest stay unused.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * First of the helper's eleven child slots.
                 */
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node it_callMethodFlush__field11_;

                ItData() {
                }

                /**
                 * Lookup with private access to this holder's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for the seekable builtin, following the same singleton and zero-argument pattern.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.SeekableNode> {
        private SeekableNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.SeekableNode create() {
            // Fresh node; its zero state makes the first call specialize.
            return new SeekableNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.SeekableNode createNode(Object... arguments) {
            // Only zero arguments are valid for this node.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.SeekableNode> getNodeClass() {
            return BufferedIOMixinBuiltins.SeekableNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // A single receiver argument.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton instance for getInstance().
         */
        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for seekable: one case for uninitialized receivers and one doit case calling a
         * single method-call helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends BufferedIOMixinBuiltins.SeekableNode {
            /**
             * State updater for the holder's one int.
             */
            private static final StateField IT__SEEKABLE_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            @CompilationFinal private int state_0_;
            /**
             * Holder for the doit case, null until it is first used.
             */
            @Child private ItData it_cache;
            /**
             * Raise node for the uninitialized case, null until it is first used.
             */
            @Child private PRaiseNode initError_raiseNode_;

            /**
             * Method-call helper in bits 0 to 9 of the holder's state int.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__SEEKABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // A nonzero state and a PBuffered receiver are both required before any case is
                // tried.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Fast path for uninitialized receivers.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // Fast path for initialized receivers, needing the holder.
                    if ((state_0_ & 0b10) != 0 && it_cache != null) {
                        if(arg0Value_.isOK()) {
                            Node inliningTarget__ = it_cache;
                            // Passes the holder so the shared helper reaches this node's own state
                            // and children.
                            return BufferedIOMixinBuiltins.SeekableNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                        }
                    }
                }
                // Leaves compiled code before mutating specialization state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets up whichever case isOK() selects and runs it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Uninitialized receivers take the error case and never allocate a holder.
                    if(!(arg0Value_.isOK())) {
                        // Inserting makes the raise node a child of this node.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Store fence before publishing the raise node.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // Complementary to the previous test, so a PBuffered receiver never reaches
                    // the exception.
                    if(arg0Value_.isOK()) {
                        // New holder inserted under this node.
                        ItData s1_ = new ItData();
                        s1_ = ((ItData) insert(s1_));
                        inliningTarget__ = s1_;
                        // Store fence before publishing the holder.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Marks the doit case active, keeping bit 0 if already set.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.SeekableNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Thrown for receivers that are not PBuffered.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holder for the method-call helper's state and children.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.SeekableNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Lower ten bits used by the helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * First of eleven child slots whose names are bound reflectively by the helper's
                 * inline call.
                 */
                @Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Gives the reflective field bindings access to this class's private members.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for the fileno builtin.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.FileNoNode.class)
    static final class FileNoNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.FileNoNode> {
        private FileNoNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.FileNoNode create() {
            // Each call yields an independent node with its own caches.
            return new FileNoNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.FileNoNode createNode(Object... arguments) {
            // An empty argument array is the only accepted form.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.FileNoNode> getNodeClass() {
            return BufferedIOMixinBuiltins.FileNoNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // One evaluated argument: the receiver.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Static singleton.
         */
        private static final FileNoNodeFactory FILE_NO_NODE_FACTORY_INSTANCE = new FileNoNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.FileNoNode> getInstance() {
            return FILE_NO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for fileno, laid out like seekable: bit 0 for uninitialized receivers, bit 1 for
         * the doit case with one inlined method-call helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.FileNoNode.class)
        static final class FileNoNodeGen extends BufferedIOMixinBuiltins.FileNoNode {
            /**
             * Updater binding the helper's state range to the holder's int field.
             */
            private static final StateField IT__FILE_NO_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Case bits only.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder, published after construction.
             */
            @Child private ItData it_cache;
            /**
             * Raise node for the error case.
             */
            @Child private PRaiseNode initError_raiseNode_;

            /**
             * Single inlined helper for the method call, bits 0 to 9.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__FILE_NO_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            private FileNoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Non-PBuffered receivers skip straight to specialization.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The error case needs both its bit and its raise node.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // The doit case needs both its bit and its holder.
                    if ((state_0_ & 0b10) != 0 && it_cache != null) {
                        if(arg0Value_.isOK()) {
                            Node inliningTarget__ = it_cache;
                            // Delegates to FileNoNode.doit with the holder as inlining target.
                            return BufferedIOMixinBuiltins.FileNoNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                        }
                    }
                }
                // Invalidate first, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Specialization entry point for fileno.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // isOK() false selects the error case.
                    if(!(arg0Value_.isOK())) {
                        // New raise node, adopted as a child.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the raise node only after it is built.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // isOK() true selects the doit case.
                    if(arg0Value_.isOK()) {
                        // Holder built once per node.
                        ItData s1_ = new ItData();
                        s1_ = ((ItData) insert(s1_));
                        inliningTarget__ = s1_;
                        // Publishes the holder only after it is built.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Records that the doit case is active.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.FileNoNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Reached only for non-PBuffered receivers.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holder for fileno's helper.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.FileNoNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Helper state, bits 0 to 9.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * First of eleven helper child slots.
                 */
                @Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Reflective access to the holder's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for the isatty builtin.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.IsAttyNode> {
        private IsAttyNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.IsAttyNode create() {
            // Fresh, unspecialized node.
            return new IsAttyNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.IsAttyNode createNode(Object... arguments) {
            // Rejects every argument array that is not empty.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.IsAttyNode> getNodeClass() {
            return BufferedIOMixinBuiltins.IsAttyNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Single receiver argument.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton kept for getInstance().
         */
        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for isatty, with the same two cases and single method-call helper as fileno.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends BufferedIOMixinBuiltins.IsAttyNode {
            /**
             * Updater for the holder's state int.
             */
            private static final StateField IT__IS_ATTY_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Case bits: bit 0 error case, bit 1 doit case.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder used by the doit case.
             */
            @Child private ItData it_cache;
            /**
             * Raise node used by the error case.
             */
            @Child private PRaiseNode initError_raiseNode_;

            /**
             * Method-call helper, bits 0 to 9 of the holder's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__IS_ATTY_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Requires a specialized state and a PBuffered receiver.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Uninitialized receiver with a ready error case.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // Initialized receiver with a ready holder.
                    if ((state_0_ & 0b10) != 0 && it_cache != null) {
                        if(arg0Value_.isOK()) {
                            Node inliningTarget__ = it_cache;
                            // Calls IsAttyNode.doit with the holder as inlining target.
                            return BufferedIOMixinBuiltins.IsAttyNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                        }
                    }
                }
                // Compiled code is invalidated before specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Specializes by isOK() and runs the chosen case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The uninitialized case comes first and needs only a raise node.
                    if(!(arg0Value_.isOK())) {
                        // Raise node adopted as a child.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publishing the raise node.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Sets bit 0.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // The initialized case builds a holder.
                    if(arg0Value_.isOK()) {
                        // New holder, inserted under this node.
                        ItData s1_ = new ItData();
                        s1_ = ((ItData) insert(s1_));
                        inliningTarget__ = s1_;
                        // Fence before publishing the holder.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Sets bit 1.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.IsAttyNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Non-PBuffered receivers are not supported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holder for isatty's helper.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.IsAttyNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0 to 9 for the helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * First of eleven child slots for the helper.
                 */
                @Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Private-access lookup for the holder.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for the dealloc-warn builtin, which takes two arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.DeallocWarnNode.class)
    static final class DeallocWarnNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.DeallocWarnNode> {
        private DeallocWarnNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.DeallocWarnNode create() {
            // Fresh node with no cases enabled.
            return new DeallocWarnNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.DeallocWarnNode createNode(Object... arguments) {
            // Only an empty argument array is valid.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.DeallocWarnNode> getNodeClass() {
            return BufferedIOMixinBuiltins.DeallocWarnNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Two entries, one per evaluated argument: the receiver and the value passed on to the
            // call.
            return java.util.List.of(Node.class,Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final DeallocWarnNodeFactory DEALLOC_WARN_NODE_FACTORY_INSTANCE = new DeallocWarnNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.DeallocWarnNode> getInstance() {
            return DEALLOC_WARN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node with a doit case (bit 0) and a catch-all none case (bit 1); unlike the other nodes
         * it throws no UnsupportedSpecializationException, since none accepts anything doit
         * rejects.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.DeallocWarnNode.class)
        static final class DeallocWarnNodeGen extends BufferedIOMixinBuiltins.DeallocWarnNode {
            /**
             * Updater for the holder's single state int.
             */
            private static final StateField IT__DEALLOC_WARN_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Bit 0 enables doit and bit 1 enables the fallback.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder for the doit case; the fallback needs no cache.
             */
            @Child private ItData it_cache;

            /**
             * Method-call helper in bits 0 to 9 of the holder's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__DEALLOC_WARN_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            private DeallocWarnNodeGen() {
            }

            /**
             * Tries doit first and then the fallback; the guards are complementary, so at most one
             * of them matches a given input.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0_ = this.state_0_;
                // Zero means neither case exists yet, so specialization is needed.
                if (state_0_ != 0) {
                    // The doit case needs a PBuffered receiver in addition to its bit.
                    if ((state_0_ & 0b1) != 0 && arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The holder must be published before the doit case can run.
                        if (it_cache != null) {
                            // doit covers only an initialized receiver whose getRaw() is non-null;
                            // for example an initialized receiver with a null raw object goes to
                            // the fallback.
                            if(arg0Value_.isOK() && arg0Value_.getRaw() != null) {
                                Node inliningTarget__ = it_cache;
                                // The second argument is passed through unchanged.
                                return BufferedIOMixinBuiltins.DeallocWarnNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IT_CALL_METHOD_);
                            }
                        }
                    }
                    // Fallback path, active once bit 1 is set.
                    if ((state_0_ & 0b10) != 0) {
                        // Recomputes the complement of the doit guard so that inputs covered by
                        // doit are never routed to none.
                        if(fallbackGuard_(arg0Value, arg1Value)) {
                            // none receives both original arguments, not cast ones, since the
                            // fallback accepts any type.
                            return BufferedIOMixinBuiltins.DeallocWarnNode.none(arg0Value, arg1Value);
                        }
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses doit when its guard holds and none otherwise; every input gets a result.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Same guard as the fast path: an initialized receiver with a raw object.
                    if(arg0Value_.isOK() && arg0Value_.getRaw() != null) {
                        // Holder created only for the doit case.
                        ItData s0_ = new ItData();
                        s0_ = ((ItData) insert(s0_));
                        inliningTarget__ = s0_;
                        // Fence before publishing the holder.
                        VarHandle.storeStoreFence();
                        this.it_cache = s0_;
                        // Enables doit, keeping any existing fallback bit.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.DeallocWarnNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Every other input, including one that is not PBuffered, enables the fallback.
                state_0_ = state_0_ | 0b10;
                this.state_0_ = state_0_;
                // Runs the fallback with the original arguments.
                return BufferedIOMixinBuiltins.DeallocWarnNode.none(arg0Value, arg1Value);
            }

            // True for every input that the doit specialization does not accept.
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                // For a PBuffered receiver the result is the negation of doit's guard; every other
                // type returns true directly.
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if (arg0Value_.isOK() && arg0Value_.getRaw() != null) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Holder for the doit case's helper.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.DeallocWarnNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0 to 9 hold the helper's state.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * First of eleven child slots.
                 */
                @Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Lookup with private access for the field bindings.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for seek, which evaluates three arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.SeekNode> {
        private SeekNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.SeekNode create() {
            // Fresh node; its first call specializes.
            return new SeekNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.SeekNode createNode(Object... arguments) {
            // Zero-argument creation only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.SeekNode> getNodeClass() {
            return BufferedIOMixinBuiltins.SeekNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Three entries: receiver, offset and whence.
            return java.util.List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for seek with three cases, each a bit of state_0_: bit 0 doit, bit 1 an
         * unsupported-whence error, bit 2 an uninitialized-receiver error; bits 3 and 4 record the
         * implicit-integer cast for whence and bits 5 and 6 the cast for the offset.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.SeekNode.class)
        static final class SeekNodeGen extends BufferedIOMixinBuiltins.SeekNode {
            /**
             * Updater for the holder's state int, shared by the offset-conversion and seek
             * helpers.
             */
            private static final StateField IT__SEEK_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Case bits plus cast codes, laid out as described for the class.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder for the doit case, which also holds two ordinary child checks.
             */
            @Child private ItData it_cache;
            /**
             * One raise node shared by both error cases and created by whichever of them runs
             * first.
             */
            @Child private PRaiseNode raiseNode;

            /**
             * Offset-conversion helper in bits 0 to 4 of the holder's state.
             */
            private static final AsOffNumberNode INLINED_IT_AS_OFF_NUMBER_NODE_ = AsOffNumberNodeGen.inline(InlineSupport.InlineTarget.create(AsOffNumberNode.class, IT__SEEK_NODE_IT_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_asOffNumberNode__field1_", Node.class)));
            /**
             * Seek helper in bits 5 to 24 with five child slots.
             */
            private static final com.oracle.graal.python.builtins.modules.io.BufferedIONodes.SeekNode INLINED_IT_SEEK_NODE_ = com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.SeekNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.io.BufferedIONodes.SeekNode.class, IT__SEEK_NODE_IT_STATE_0_UPDATER.subUpdater(5, 20), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field5_", Node.class)));

            private SeekNodeGen() {
            }

            /**
             * Fast path; all three cases need a PBuffered receiver and a whence that matches the
             * cast recorded in bits 3 and 4.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0_ = this.state_0_;
                // (state & 0b111) tests only the case bits; the cast bits are extracted by
                // shifting, e.g. state 0b10001 gives (0b10001 & 0b11000) >>> 3 = 2 as the recorded
                // cast code.
                if ((state_0_ & 0b111) != 0 && arg0Value instanceof PBuffered && PythonArithmeticTypesGen.isImplicitInteger((state_0_ & 0b11000) >>> 3, arg2Value)) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Converts whence to int with the same cast code that passed the check just
                    // above.
                    int arg2Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0_ & 0b11000) >>> 3, arg2Value);
                    // doit needs its bit and a ready holder.
                    if ((state_0_ & 0b1) != 0 && it_cache != null) {
                        // doit runs only for an initialized receiver whose whence passes
                        // isSupportedWhence; the offset is left unconverted.
                        if(arg0Value_.isOK() && isSupportedWhence(arg2Value_)) {
                            Node inliningTarget__ = it_cache;
                            // The two ordinary checks are read from the holder, while the two
                            // inlined helpers reach it through the inlining target.
                            return BufferedIOMixinBuiltins.SeekNode.doit(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, it_cache.checkIsClosedNode_, it_cache.checkIsSeekabledNode_, INLINED_IT_AS_OFF_NUMBER_NODE_, INLINED_IT_SEEK_NODE_);
                        }
                    }
                    // Both error cases also need the offset to be an implicit integer under the
                    // cast recorded in bits 5 and 6.
                    if ((state_0_ & 0b110) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0_ & 0b1100000) >>> 5, arg1Value)) {
                        // Offset converted with its recorded cast code.
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0_ & 0b1100000) >>> 5, arg1Value);
                        // The shared raise node must exist for this error case to run.
                        if ((state_0_ & 0b10) != 0 && raiseNode != null) {
                            // Initialized receiver with a whence that isSupportedWhence rejects.
                            if(arg0Value_.isOK() && !(isSupportedWhence(arg2Value_))) {
                                return BufferedIOMixinBuiltins.SeekNode.whenceError(arg0Value_, arg1Value_, arg2Value_, raiseNode);
                            }
                        }
                        // Also uses the shared raise node.
                        if ((state_0_ & 0b100) != 0 && raiseNode != null) {
                            // Uninitialized receiver; whence support is not examined.
                            if(!(arg0Value_.isOK())) {
                                return BufferedIOMixinBuiltins.SeekNode.initError(arg0Value_, arg1Value_, arg2Value_, raiseNode);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state and cast bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses a case and records both the case and the casts used to reach it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                // Cast code for the offset, filled only if an error case is considered.
                int intCast1;
                // Cast code for whence; zero means whence is not an implicit integer.
                int intCast2;
                // Both the receiver type and the whence cast are required for every case, so a
                // non-integer whence goes straight to the exception.
                if (arg0Value instanceof PBuffered && (intCast2 = PythonArithmeticTypesGen.specializeImplicitInteger(arg2Value)) != 0) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    int arg2Value_ = PythonArithmeticTypesGen.asImplicitInteger(intCast2, arg2Value);

                    // doit is chosen first, for an initialized receiver with a supported whence.
                    if(arg0Value_.isOK() && isSupportedWhence(arg2Value_)) {
                        // Holder created for doit only.
                        ItData s0_ = new ItData();
                        s0_ = ((ItData) insert(s0_));
                        inliningTarget__ = s0_;
                        // The closed-state check is created for the seek name and inserted under
                        // the holder, so its parent is the holder rather than this node.
                        com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = (com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode) s0_.insert((CheckIsClosedNodeGen.create(IONodes.T_SEEK))
                            );
                        // A null check node would be read as an unfilled cache, so it is rejected
                        // at once.
                        Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Stored in the holder before the holder is published.
                        s0_.checkIsClosedNode_ = checkIsClosedNode__;
                        // Seekability check, also adopted by the holder.
                        com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsSeekabledNode checkIsSeekabledNode__ = (com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsSeekabledNode) s0_.insert((CheckIsSeekabledNodeGen.create())
                            );
                        Objects.requireNonNull(checkIsSeekabledNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Stored before the fence, like the closed-state check.
                        s0_.checkIsSeekabledNode_ = checkIsSeekabledNode__;
                        // Makes both child checks and the holder visible before it_cache is
                        // written.
                        VarHandle.storeStoreFence();
                        this.it_cache = s0_;
                        // The whence cast code is shifted into bits 3 and 4 and ORed with bit 0;
                        // for a cast code 1 this adds 0b1000 | 0b1 = 0b1001.
                        state_0_ = state_0_ | (intCast2 << 3) | 0b1;
                        this.state_0_ = state_0_;
                        // Runs doit with the freshly created checks rather than re-reading them
                        // from the holder.
                        return BufferedIOMixinBuiltins.SeekNode.doit(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, checkIsClosedNode__, checkIsSeekabledNode__, INLINED_IT_AS_OFF_NUMBER_NODE_, INLINED_IT_SEEK_NODE_);
                    }
                    // The error cases are reached only when the offset also converts to an
                    // implicit integer; otherwise control falls to the exception.
                    if ((intCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger(intCast1, arg1Value);
                        // Initialized receiver whose whence isSupportedWhence rejects.
                        if(arg0Value_.isOK() && !(isSupportedWhence(arg2Value_))) {
                            // Reuses an existing raise node if the other error case already made
                            // one.
                            PRaiseNode raiseNode_shared = this.raiseNode;
                            PRaiseNode raiseNode_;
                            if (raiseNode_shared != null) {
                                raiseNode_ = raiseNode_shared;
                            } else {
                                // Creates and adopts a raise node when none exists yet.
                                raiseNode_ = (PRaiseNode) insert((PRaiseNode.create()));
                                if (raiseNode_ == null) {
                                    // The shared field uses null to mean not yet created, so a
                                    // null result cannot be stored and is reported as an error.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Writes the field only if it is still empty, so an existing shared
                            // node is not replaced.
                            if (this.raiseNode == null) {
                                // Fence before publishing the shared raise node.
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNode_;
                            }
                            // Records both cast codes and bit 1; with both cast codes equal to 1
                            // the new bits are 0b100000 | 0b1000 | 0b10 = 42.
                            state_0_ = state_0_ | (intCast1 << 5) | (intCast2 << 3) | 0b10;
                            this.state_0_ = state_0_;
                            // Raises through the shared node with the converted offset and whence.
                            return BufferedIOMixinBuiltins.SeekNode.whenceError(arg0Value_, arg1Value_, arg2Value_, raiseNode_);
                        }
                        // Uninitialized receiver, whatever the whence value.
                        if(!(arg0Value_.isOK())) {
                            // Same reuse-or-create logic for the shared raise node.
                            PRaiseNode raiseNode_shared = this.raiseNode;
                            PRaiseNode raiseNode_;
                            if (raiseNode_shared != null) {
                                raiseNode_ = raiseNode_shared;
                            } else {
                                // Creates and adopts a new raise node.
                                raiseNode_ = (PRaiseNode) insert((PRaiseNode.create()));
                                if (raiseNode_ == null) {
                                    // Rejects a null raise node for the same reason as the
                                    // unsupported-whence case.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes only if still unset.
                            if (this.raiseNode == null) {
                                // Fence before the write.
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNode_;
                            }
                            // Records both cast codes and bit 2.
                            state_0_ = state_0_ | (intCast1 << 5) | (intCast2 << 3) | 0b100;
                            this.state_0_ = state_0_;
                            // Raises the initialization error with the converted arguments.
                            return BufferedIOMixinBuiltins.SeekNode.initError(arg0Value_, arg1Value_, arg2Value_, raiseNode_);
                        }
                    }
                }
                // Reached for a non-PBuffered receiver, a whence that is not an implicit integer,
                // or an error-case receiver whose offset is not one.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Holder for seek's two ordinary checks and two inlined helpers.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.SeekNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0 to 4 for offset conversion and bits 5 to 24 for the seek helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * Ordinary child check, filled before the holder is published and passed
                 * explicitly to doit.
                 */
                @Child com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                /**
                 * Ordinary seekability check, handled the same way.
                 */
                @Child com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsSeekabledNode checkIsSeekabledNode_;
                /**
                 * Single child slot of the offset-conversion helper.
                 */
                @Child @UnsafeAccessedField private Node it_asOffNumberNode__field1_;
                /**
                 * First of five child slots for the seek helper.
                 */
                @Child @UnsafeAccessedField private Node it_seekNode__field1_;
                @Child @UnsafeAccessedField private Node it_seekNode__field2_;
                @Child @UnsafeAccessedField private Node it_seekNode__field3_;
                @Child @UnsafeAccessedField private Node it_seekNode__field4_;
                @Child @UnsafeAccessedField private Node it_seekNode__field5_;

                ItData() {
                }

                /**
                 * Private-access lookup for the reflective field bindings.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for tell.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.TellNode> {
        private TellNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.TellNode create() {
            // New node with empty caches.
            return new TellNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.TellNode createNode(Object... arguments) {
            // Zero arguments only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.TellNode> getNodeClass() {
            return BufferedIOMixinBuiltins.TellNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver only.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for tell: bit 0 for uninitialized receivers and bit 1 for doit using one inlined
         * raw-tell helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.TellNode.class)
        static final class TellNodeGen extends BufferedIOMixinBuiltins.TellNode {
            /**
             * Updater for the holder's state int.
             */
            private static final StateField IT__TELL_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Case bits only.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder for the raw-tell helper.
             */
            @Child private ItData it_cache;
            /**
             * Raise node for the error case.
             */
            @Child private PRaiseNode initError_raiseNode_;

            /**
             * Raw-tell helper taking bits 0 to 15 of the holder's state and thirteen child slots.
             */
            private static final com.oracle.graal.python.builtins.modules.io.BufferedIONodes.RawTellNode INLINED_IT_RAW_TELL_NODE_ = com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.RawTellNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.io.BufferedIONodes.RawTellNode.class, IT__TELL_NODE_IT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field12_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field13_", Node.class)));

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Requires some case set up and a PBuffered receiver.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Uninitialized receivers are handled by initError.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // Initialized receivers use the doit case once its holder exists.
                    if ((state_0_ & 0b10) != 0 && it_cache != null) {
                        if(arg0Value_.isOK()) {
                            Node inliningTarget__ = it_cache;
                            // The holder is the inlining target for the raw-tell helper.
                            return BufferedIOMixinBuiltins.TellNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_RAW_TELL_NODE_);
                        }
                    }
                }
                // Invalidates compiled code before specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Specializes tell by isOK().
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Error case; no holder is created.
                    if(!(arg0Value_.isOK())) {
                        // Adopted raise node.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publication.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Enables the error case.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // doit case.
                    if(arg0Value_.isOK()) {
                        // Holder for the raw-tell helper.
                        ItData s1_ = new ItData();
                        s1_ = ((ItData) insert(s1_));
                        inliningTarget__ = s1_;
                        // Fence before publication.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Enables doit.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.TellNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_RAW_TELL_NODE_);
                    }
                }
                // Only non-PBuffered receivers get here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holder for the raw-tell helper's state and thirteen children.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.TellNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0 to 15 used by the raw-tell helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * First of thirteen child slots, bound by name in the inline call.
                 */
                @Child @UnsafeAccessedField private Node it_rawTellNode__field1_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field2_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field3_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field4_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field5_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field6_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field7_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field8_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field9_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field10_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field11_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field12_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field13_;

                ItData() {
                }

                /**
                 * Lookup for private field access.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for truncate, which evaluates two arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.TruncateNode> {
        private TruncateNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.TruncateNode create() {
            // Fresh node.
            return new TruncateNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.TruncateNode createNode(Object... arguments) {
            // No arguments accepted other than an empty array.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.TruncateNode> getNodeClass() {
            return BufferedIOMixinBuiltins.TruncateNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver and the size argument.
            return java.util.List.of(Node.class,Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for truncate with three cases: bit 0 for uninitialized receivers, bit 1 for doit on
         * writable receivers, bit 2 for the not-writable error.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends BufferedIOMixinBuiltins.TruncateNode {
            /**
             * Updater for the holder's first state int.
             */
            private static final StateField IT__TRUNCATE_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");

            /**
             * Second int, needed because the first already uses 6 + 16 + 3 = 25 bits and the
             * truncate-call helper needs 10 more.
             */
            private static final StateField IT__TRUNCATE_NODE_IT_STATE_1_UPDATER = StateField.create(ItData.lookup_(), "it_state_1_");

            /**
             * Case bits.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder for the doit case.
             */
            @Child private ItData it_cache;
            /**
             * Raise node for the uninitialized case.
             */
            @Child private PRaiseNode initError_raiseNode_;
            /**
             * Separate raise node for the not-writable case; the two error cases do not share one
             * here.
             */
            @Child private PRaiseNode notWritable_raiseNode_;

            /**
             * Lock entry helper in bits 0 to 5.
             */
            private static final EnterBufferedNode INLINED_IT_LOCK_ = EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(EnterBufferedNode.class, IT__TRUNCATE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field2_", Node.class)));
            /**
             * Raw-tell helper in bits 6 to 21.
             */
            private static final com.oracle.graal.python.builtins.modules.io.BufferedIONodes.RawTellNode INLINED_IT_RAW_TELL_NODE_ = com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.RawTellNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.io.BufferedIONodes.RawTellNode.class, IT__TRUNCATE_NODE_IT_STATE_0_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field12_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field13_", Node.class)));
            /**
             * Flush-and-rewind helper in bits 22 to 24.
             */
            private static final com.oracle.graal.python.builtins.modules.io.BufferedIONodes.FlushAndRewindUnlockedNode INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_ = com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.io.BufferedIONodes.FlushAndRewindUnlockedNode.class, IT__TRUNCATE_NODE_IT_STATE_0_UPDATER.subUpdater(22, 3), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * Truncate-call helper in bits 0 to 9 of the second int.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_TRUNCATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__TRUNCATE_NODE_IT_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field11_", Node.class)));

            private TruncateNodeGen() {
            }

            /**
             * Fast path over the three mutually exclusive cases; the size argument is passed
             * through untouched.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0_ = this.state_0_;
                // All cases need a PBuffered receiver.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Uninitialized receiver.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            // The error handler here also receives the size argument.
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, initError_raiseNode_);
                        }
                    }
                    // Initialized and writable receiver.
                    if ((state_0_ & 0b10) != 0 && it_cache != null) {
                        if(arg0Value_.isOK() && arg0Value_.isWritable()) {
                            Node inliningTarget__ = it_cache;
                            // The closed-state check is read from the holder; the other four
                            // helpers are shared inlined instances.
                            return BufferedIOMixinBuiltins.TruncateNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IT_LOCK_, it_cache.checkIsClosedNode_, INLINED_IT_RAW_TELL_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_IT_CALL_METHOD_TRUNCATE_);
                        }
                    }
                    // Initialized but not writable receiver.
                    if ((state_0_ & 0b100) != 0 && notWritable_raiseNode_ != null) {
                        if(arg0Value_.isOK()) {
                            if(!(arg0Value_.isWritable())) {
                                // Raises through the dedicated raise node with the original size
                                // argument.
                                return BufferedIOMixinBuiltins.TruncateNode.notWritable(arg0Value_, arg1Value, notWritable_raiseNode_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the cases in order: uninitialized, writable, not writable; together they cover
             * every PBuffered receiver.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Uninitialized receivers first.
                    if(!(arg0Value_.isOK())) {
                        // Adopted raise node for this case.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publication.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Enables bit 0.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                    }
                    // Initialized and writable receiver gets the doit case.
                    if(arg0Value_.isOK() && arg0Value_.isWritable()) {
                        // Holder for the doit helpers.
                        ItData s1_ = new ItData();
                        s1_ = ((ItData) insert(s1_));
                        inliningTarget__ = s1_;
                        // Closed-state check created for the truncate name and adopted by the
                        // holder.
                        com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = (com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode) s1_.insert((CheckIsClosedNodeGen.create(IONodes.T_TRUNCATE))
                            );
                        // A null check would look like an empty cache, so it is rejected.
                        Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Stored before the holder is published.
                        s1_.checkIsClosedNode_ = checkIsClosedNode__;
                        // Fence so the check and holder are visible before it_cache.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Enables bit 1.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        // Uses the local check node just created.
                        return BufferedIOMixinBuiltins.TruncateNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IT_LOCK_, checkIsClosedNode__, INLINED_IT_RAW_TELL_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_IT_CALL_METHOD_TRUNCATE_);
                    }
                    // Remaining initialized receivers, which must be non-writable at this point.
                    if(arg0Value_.isOK()) {
                        if(!(arg0Value_.isWritable())) {
                            // Separate raise node for this case.
                            PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Fence before publication.
                            VarHandle.storeStoreFence();
                            notWritable_raiseNode_ = raiseNode__;
                            // Enables bit 2.
                            state_0_ = state_0_ | 0b100;
                            this.state_0_ = state_0_;
                            // Raises the not-writable error.
                            return BufferedIOMixinBuiltins.TruncateNode.notWritable(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                // Only non-PBuffered receivers reach this.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holder for truncate's helpers and its closed-state check.
             */
            @GeneratedBy(BufferedIOMixinBuiltins.TruncateNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Lock, raw-tell and flush-and-rewind helper bits.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * Truncate-call helper bits.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_1_;
                /**
                 * Two child slots for the lock helper.
                 */
                @Child @UnsafeAccessedField private Node it_lock__field1_;
                @Child @UnsafeAccessedField private Node it_lock__field2_;
                /**
                 * Ordinary child check, filled before publication.
                 */
                @Child com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                /**
                 * First of thirteen raw-tell child slots.
                 */
                @Child @UnsafeAccessedField private Node it_rawTellNode__field1_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field2_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field3_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field4_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field5_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field6_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field7_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field8_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field9_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field10_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field11_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field12_;
                @Child @UnsafeAccessedField private Node it_rawTellNode__field13_;
                /**
                 * Two child slots for the flush-and-rewind helper.
                 */
                @Child @UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field1_;
                @Child @UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field2_;
                /**
                 * First of eleven truncate-call child slots.
                 */
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field1_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field2_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field3_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field4_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field5_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field6_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field7_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field8_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field9_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field10_;
                @Child @UnsafeAccessedField private Node it_callMethodTruncate__field11_;

                ItData() {
                }

                /**
                 * Lookup for private field access.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
    /**
     * Factory for the raw attribute getter.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.RawNode.class)
    static final class RawNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.RawNode> {
        private RawNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.RawNode create() {
            // New node.
            return new RawNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.RawNode createNode(Object... arguments) {
            // Zero arguments only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.RawNode> getNodeClass() {
            return BufferedIOMixinBuiltins.RawNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver only.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final RawNodeFactory RAW_NODE_FACTORY_INSTANCE = new RawNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.RawNode> getInstance() {
            return RAW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for raw with one case that needs no cache, so a single state bit is the only field.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.RawNode.class)
        static final class RawNodeGen extends BufferedIOMixinBuiltins.RawNode {
            @CompilationFinal private int state_0_;

            private RawNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Once specialized, any PBuffered receiver is handled directly, without an isOK()
                // guard.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    return BufferedIOMixinBuiltins.RawNode.doit(arg0Value_);
                }
                // First call or non-PBuffered receiver.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the one case and runs it.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Sets bit 0; there is no cache to publish, so no fence is needed.
                    state_0_ = state_0_ | 0b1;
                    this.state_0_ = state_0_;
                    return BufferedIOMixinBuiltins.RawNode.doit(arg0Value_);
                }
                // Non-PBuffered receivers are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for the finalizing attribute getter.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.FinalizingNode> {
        private FinalizingNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.FinalizingNode create() {
            // New node.
            return new FinalizingNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.FinalizingNode createNode(Object... arguments) {
            // Zero arguments only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.FinalizingNode> getNodeClass() {
            return BufferedIOMixinBuiltins.FinalizingNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver only.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.FinalizingNode> getInstance() {
            return FINALIZING_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for finalizing, built exactly like the raw node: one cache-free case guarded only
         * by the receiver type.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.FinalizingNode.class)
        static final class FinalizingNodeGen extends BufferedIOMixinBuiltins.FinalizingNode {
            @CompilationFinal private int state_0_;

            private FinalizingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Any PBuffered receiver is accepted once bit 0 is set.
                if (state_0_ != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    return BufferedIOMixinBuiltins.FinalizingNode.doit(arg0Value_);
                }
                // Unspecialized or wrong receiver type.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Enables the single case.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Bit 0 marks the case as active.
                    state_0_ = state_0_ | 0b1;
                    this.state_0_ = state_0_;
                    return BufferedIOMixinBuiltins.FinalizingNode.doit(arg0Value_);
                }
                // Thrown for non-PBuffered receivers.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for the closed attribute getter.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.ClosedNode> {
        private ClosedNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.ClosedNode create() {
            // New node.
            return new ClosedNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.ClosedNode createNode(Object... arguments) {
            // Zero arguments only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.ClosedNode> getNodeClass() {
            return BufferedIOMixinBuiltins.ClosedNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver only.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for closed whose inlined helper lives on the node itself rather than in a holder,
         * so its state shares state_0_ with the two case bits.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends BufferedIOMixinBuiltins.ClosedNode {
            /**
             * Updater for this node's own state field, created with a lookup in this class.
             */
            private static final StateField STATE_0_ClosedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 0 and 1 are case bits; bits 2 to 4 belong to the inlined closed-state check.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Raise node for the error case.
             */
            @Child private PRaiseNode initError_raiseNode_;
            /**
             * Child slot of the inlined check, bound by name below.
             */
            @Child @UnsafeAccessedField private Node it_isClosedNode__field1_;

            /**
             * Closed-state check inlined into bits 2 to 4 of state_0_.
             */
            private static final IsClosedNode INLINED_IT_IS_CLOSED_NODE_ = IsClosedNodeGen.inline(InlineSupport.InlineTarget.create(IsClosedNode.class, STATE_0_ClosedNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_isClosedNode__field1_", Node.class)));

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Masking with 0b11 ignores the helper's bits, which can be nonzero independently
                // of the case bits.
                if ((state_0_ & 0b11) != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Uninitialized receiver.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // Initialized receiver; no holder is needed, so only the bit is tested.
                    if ((state_0_ & 0b10) != 0) {
                        if(arg0Value_.isOK()) {
                            // The node itself is the inlining target because the helper's fields
                            // are on it.
                            Node inliningTarget__ = this;
                            return BufferedIOMixinBuiltins.ClosedNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_IS_CLOSED_NODE_);
                        }
                    }
                }
                // Invalidates compiled code before specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Specializes closed by isOK().
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Error case.
                    if(!(arg0Value_.isOK())) {
                        // Adopted raise node.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publication.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Enables bit 0.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // doit case; nothing needs allocating because the helper's slots already exist
                    // on this node.
                    if(arg0Value_.isOK()) {
                        inliningTarget__ = this;
                        // Enables bit 1.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.ClosedNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_IS_CLOSED_NODE_);
                    }
                }
                // Non-PBuffered receivers only.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for the name attribute getter.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.NameNode> {
        private NameNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.NameNode create() {
            // New node.
            return new NameNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.NameNode createNode(Object... arguments) {
            // Zero arguments only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.NameNode> getNodeClass() {
            return BufferedIOMixinBuiltins.NameNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver only.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for name with an attribute-read helper inlined on the node itself.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.NameNode.class)
        static final class NameNodeGen extends BufferedIOMixinBuiltins.NameNode {
            /**
             * Updater for this node's own state field.
             */
            private static final StateField STATE_0_NameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 0 and 1 are case bits, bits 2 and 3 the attribute helper's state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Raise node for uninitialized receivers.
             */
            @Child private PRaiseNode initError_raiseNode_;
            /**
             * First of two child slots for the attribute helper.
             */
            @Child @UnsafeAccessedField private Node it_getAttr__field1_;
            @Child @UnsafeAccessedField private Node it_getAttr__field2_;

            /**
             * Attribute-read helper inlined into bits 2 and 3 of state_0_.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_NameNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field2_", Node.class)));

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Mask 0b11 keeps the helper's bits out of the specialization test.
                if ((state_0_ & 0b11) != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Error case for uninitialized receivers.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // doit case for initialized receivers.
                    if ((state_0_ & 0b10) != 0) {
                        if(arg0Value_.isOK()) {
                            // The node is its own inlining target.
                            Node inliningTarget__ = this;
                            return BufferedIOMixinBuiltins.NameNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                        }
                    }
                }
                // Invalidates compiled code before specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Specializes name by isOK().
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Error branch.
                    if(!(arg0Value_.isOK())) {
                        // Adopted raise node.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publication.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Enables bit 0.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // doit branch, needing no extra cache.
                    if(arg0Value_.isOK()) {
                        inliningTarget__ = this;
                        // Enables bit 1.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.NameNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                    }
                }
                // Non-PBuffered receivers only.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for the mode attribute getter.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.ModeNode.class)
    static final class ModeNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.ModeNode> {
        private ModeNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.ModeNode create() {
            // New node.
            return new ModeNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.ModeNode createNode(Object... arguments) {
            // Zero arguments only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.ModeNode> getNodeClass() {
            return BufferedIOMixinBuiltins.ModeNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver only.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final ModeNodeFactory MODE_NODE_FACTORY_INSTANCE = new ModeNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.ModeNode> getInstance() {
            return MODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for mode with the same layout as the name node: two case bits and an attribute-read
         * helper inlined on the node.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.ModeNode.class)
        static final class ModeNodeGen extends BufferedIOMixinBuiltins.ModeNode {
            /**
             * Updater for this node's own state field.
             */
            private static final StateField STATE_0_ModeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 0 and 1 for cases, bits 2 and 3 for the helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Raise node for uninitialized receivers.
             */
            @Child private PRaiseNode initError_raiseNode_;
            /**
             * First of two child slots for the attribute helper.
             */
            @Child @UnsafeAccessedField private Node it_getAttr__field1_;
            @Child @UnsafeAccessedField private Node it_getAttr__field2_;

            /**
             * Attribute-read helper in bits 2 and 3.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ModeNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field2_", Node.class)));

            private ModeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Mask isolates the case bits.
                if ((state_0_ & 0b11) != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Error case.
                    if ((state_0_ & 0b1) != 0 && initError_raiseNode_ != null) {
                        if(!(arg0Value_.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, initError_raiseNode_);
                        }
                    }
                    // doit case.
                    if ((state_0_ & 0b10) != 0) {
                        if(arg0Value_.isOK()) {
                            // Node itself as inlining target.
                            Node inliningTarget__ = this;
                            return BufferedIOMixinBuiltins.ModeNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                        }
                    }
                }
                // Invalidates compiled code before specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Specializes mode by isOK().
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Error branch.
                    if(!(arg0Value_.isOK())) {
                        // Adopted raise node.
                        PRaiseNode raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publication.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Enables bit 0.
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // doit branch.
                    if(arg0Value_.isOK()) {
                        inliningTarget__ = this;
                        // Enables bit 1.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return BufferedIOMixinBuiltins.ModeNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                    }
                }
                // Non-PBuffered receivers only.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for repr.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.ReprNode> {
        private ReprNodeFactory() {
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.ReprNode create() {
            // New node.
            return new ReprNodeGen();
        }

        @Override
        public BufferedIOMixinBuiltins.ReprNode createNode(Object... arguments) {
            // Zero arguments only.
            if (arguments.length==0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BufferedIOMixinBuiltins.ReprNode> getNodeClass() {
            return BufferedIOMixinBuiltins.ReprNode.class;
        }

        @Override
        public java.util.List<Class<?extends Node>> getExecutionSignature() {
            // Receiver only.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Singleton.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<BufferedIOMixinBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for repr with a single case covering every PBuffered receiver, with no isOK()
         * guard; its six inlined helpers live on the node and spread over three state ints.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.ReprNode.class)
        static final class ReprNodeGen extends BufferedIOMixinBuiltins.ReprNode {
            /**
             * First state int: case bit 0 plus the lookup, type-name, class and lazy-raise
             * helpers.
             */
            private static final StateField STATE_0_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Second int for the built-in exception profile, which needs 22 bits and would not fit
             * after the 28 already used in the first.
             */
            private static final StateField STATE_1_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Third int, needed because the repr helper alone takes 31 bits.
             */
            private static final StateField STATE_2_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * Bit 0 is the case bit; bits 1 to 27 belong to inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * First of eight child slots for the attribute lookup helper.
             */
            @Child @UnsafeAccessedField private Node lookup__field1_;
            @Child @UnsafeAccessedField private Node lookup__field2_;
            @Child @UnsafeAccessedField private Node lookup__field3_;
            @Child @UnsafeAccessedField private Node lookup__field4_;
            @Child @UnsafeAccessedField private Node lookup__field5_;
            @Child @UnsafeAccessedField private Node lookup__field6_;
            @Child @UnsafeAccessedField private Node lookup__field7_;
            @Child @UnsafeAccessedField private Node lookup__field8_;
            /**
             * Child slot for the type-name helper.
             */
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            /**
             * Child slot for the class helper.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Two child slots for the exception profile.
             */
            @Child @UnsafeAccessedField private Node isValueError__field1_;
            @Child @UnsafeAccessedField private Node isValueError__field2_;
            /**
             * First of seven child slots for the repr helper.
             */
            @Child @UnsafeAccessedField private Node repr__field1_;
            @Child @UnsafeAccessedField private Node repr__field2_;
            @Child @UnsafeAccessedField private Node repr__field3_;
            @Child @UnsafeAccessedField private Node repr__field4_;
            @Child @UnsafeAccessedField private Node repr__field5_;
            @Child @UnsafeAccessedField private Node repr__field6_;
            @Child @UnsafeAccessedField private Node repr__field7_;
            /**
             * Ordinary child formatter, not inlined; its being non-null doubles as the sign that
             * the case is ready.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
            /**
             * Child slot for the lazily created raise helper.
             */
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Attribute lookup helper in bits 1 to 5 of state_0_.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * Type-name helper in bits 6 to 9.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_ReprNode_UPDATER.subUpdater(6, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * Class helper in bits 10 to 26.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReprNode_UPDATER.subUpdater(10, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Exception profile in bits 0 to 21 of state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_VALUE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isValueError__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isValueError__field2_", Node.class)));
            /**
             * Repr helper in bits 0 to 30 of state_2_.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_2_ReprNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class)));
            /**
             * Lazy raise helper in bit 27 of state_0_, right after the class helper.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ReprNode_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                // Only bit 0 is tested, since bits 1 to 27 hold helper state.
                if ((state_0_ & 0b1) != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The formatter must be published before the case can run.
                    if (simpleTruffleStringFormatNode_ != null) {
                        Node inliningTarget__ = this;
                        // The node itself is the inlining target for all six inlined helpers; the
                        // formatter is passed as an ordinary child.
                        return BufferedIOMixinBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_VALUE_ERROR_, INLINED_REPR_, simpleTruffleStringFormatNode_, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidates compiled code before specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets up the formatter and runs repr; the declared return type is TruffleString.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                // Any PBuffered receiver qualifies, initialized or not.
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    inliningTarget__ = this;
                    // Formatter created and adopted by this node.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (StringUtils.SimpleTruffleStringFormatNode) insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create())
                        );
                    // A null formatter would read as an unfilled cache, so it is rejected.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before publishing the formatter.
                    VarHandle.storeStoreFence();
                    simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Enables the single case, leaving the helper bits as they are.
                    state_0_ = state_0_ | 0b1;
                    this.state_0_ = state_0_;
                    // Runs repr with the local formatter.
                    return BufferedIOMixinBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_VALUE_ERROR_, INLINED_REPR_, simpleTruffleStringFormatNode__, INLINED_RAISE_NODE_);
                }
                // Non-PBuffered receivers are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}

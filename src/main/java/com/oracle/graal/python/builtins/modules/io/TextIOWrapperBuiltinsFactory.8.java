package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Factory for the close builtin node; it takes no creation arguments and keeps one shared
     * instance.
     */
    @GeneratedBy(TextIOWrapperBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<TextIOWrapperBuiltins.CloseNode> {

        private CloseNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.CloseNode> getNodeClass() {
            return TextIOWrapperBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public TextIOWrapperBuiltins.CloseNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.CloseNode.class)
        static final class CloseNodeGen extends TextIOWrapperBuiltins.CloseNode {

            private static final StateField CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER = StateField.create(CloseData.lookup_(), "close_state_0_");
            private static final StateField CLOSE__CLOSE_NODE_CLOSE_STATE_1_UPDATER = StateField.create(CloseData.lookup_(), "close_state_1_");

            /**
             * Each inlined node keeps its state in a sub-range of a CloseData int field and its
             * children in the named CloseData fields, so the field names here must match the
             * declarations in CloseData exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field3_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field5_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field6_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field7_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field8_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field9_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field10_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(10, 10), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field3_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field5_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field6_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field7_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field8_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field9_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field10_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field11_", Node.class)));
            /**
             * The three call-method nodes split close_state_0_ into consecutive 10-bit ranges (0-9
             * flush, 10-19 dealloc warn, 20-29 close), so the 32-bit field holds all three;
             * widening one range means shifting the ones after it and staying within 32 bits.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(20, 10), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field3_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field5_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field6_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field7_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field8_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field9_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field10_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field11_", Node.class)));
            private static final PyObjectIsTrueNode INLINED_CLOSE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, CLOSE__CLOSE_NODE_CLOSE_STATE_1_UPDATER.subUpdater(0, 15), ReferenceField.create(CloseData.lookup_(), "close_isTrueNode__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_isTrueNode__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_isTrueNode__field3_", Node.class)));
            /**
             * The is-true node takes bits 0-14 and chain-exceptions takes bits 15-18 of
             * close_state_1_, so their state ranges must not overlap.
             */
            private static final PyErrChainExceptions INLINED_CLOSE_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineTarget.create(PyErrChainExceptions.class, CLOSE__CLOSE_NODE_CLOSE_STATE_1_UPDATER.subUpdater(15, 4), ReferenceField.create(CloseData.lookup_(), "close_chainExceptions__field1_", Node.class)));

            /**
             * Bit 0 marks initError, bit 1 marks attachError and bit 2 marks close; bits are only
             * added, never cleared.
             */
            @CompilationFinal private int state_0_;

            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private CloseData close_cache;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means no specialization has run yet, so every call takes the slow
                // path until one is active.
                if (state_0 != 0 && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The init check comes first, so an object that is not OK always raises the
                    // init error, even if it is also detached.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        // A null raise node means the specialization is not fully set up yet, and
                        // the call falls through to the slow path.
                        if (raiseNode__ != null && !(arg0Value_.isOK())) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                        PRaiseNode raiseNode__1 = attachError_raiseNode_;
                        // The attach error is only raised for an object that is OK, so an
                        // uninitialized object never gets this error.
                        if (raiseNode__1 != null && arg0Value_.isOK() && arg0Value_.isDetached()) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active close(VirtualFrame, PTextIO, Node, TextIOWrapperBuiltins.ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */) {
                        CloseData s2_ = close_cache;
                        if (s2_ != null) {
                            // Close runs only on an attached wrapper; otherwise the call goes to
                            // the slow path, which repeats the same checks.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // The inlined nodes take CloseData as their inlining target
                                // because their state and children live in its fields.
                                Node inliningTarget__ = (s2_);
                                return TextIOWrapperBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, s2_.closedNode_, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, INLINED_CLOSE_IS_TRUE_NODE_, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                            }
                        }
                    }
                }
                // Reaching here means no active specialization fit; the compiled code is
                // invalidated so that the new state is picked up when it is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The checks run in the same order as in execute, so the slow path and the
                    // fast path agree on which error wins.
                    if (!(arg0Value_.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted raise node visible before the state bit
                        // that tells the fast path to read it, so another thread never sees the
                        // bit set while the field is still null.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // The local copy is written back to state_0_ only after the cache field is
                        // set, so the fast path never sees a bit whose cache is missing.
                        state_0 = state_0 | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    } else if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        raiseNode__1 = Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    } else {
                        {
                            // This stays null when the wrapper is not attached, which then falls
                            // through to the unsupported-specialization error.
                            Node inliningTarget__ = null;
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // The CloseData is inserted into the tree before its child is set,
                                // so the closed node gets the right parent.
                                CloseData s2_ = (insert(new CloseData()));
                                inliningTarget__ = s2_;
                                TextIOWrapperBuiltins.ClosedNode closedNode__ = (s2_.insert(ClosedNodeFactory.create()));
                                closedNode__ = Objects.requireNonNull(closedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.closedNode_ = closedNode__;
                                // The cache must be fully built, with its closed node set, before
                                // close_cache is published; the fence keeps a thread that sees
                                // close_cache from reading a half-built CloseData.
                                VarHandle.storeStoreFence();
                                close_cache = s2_;
                                state_0 = state_0 | 0b100 /* add-active close(VirtualFrame, PTextIO, Node, TextIOWrapperBuiltins.ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */;
                                state_0_ = state_0;
                                return TextIOWrapperBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, closedNode__, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, INLINED_CLOSE_IS_TRUE_NODE_, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                            }
                        }
                    }
                }
                // Reached for non-PTextIO arguments, and for an OK, attached-check-failing wrapper
                // that is not detached.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the per-node state and child fields for the close specialization; inlined
             * nodes reach them by name through lookup_, so it cannot be replaced.
             */
            @GeneratedBy(TextIOWrapperBuiltins.CloseNode.class)
            @DenyReplace
            private static final class CloseData extends Node implements SpecializationDataNode {

                /**
                 * Gives the static updaters in CloseNodeGen private access to this class's fields
                 * by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Bit storage split among the three inlined call-method nodes; see the sub-updater
                 * ranges above.
                 */
                @CompilationFinal @UnsafeAccessedField private int close_state_0_;
                /**
                 * Bit storage for the inlined is-true and chain-exceptions nodes.
                 */
                @CompilationFinal @UnsafeAccessedField private int close_state_1_;
                @Child TextIOWrapperBuiltins.ClosedNode closedNode_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field1_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field2_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field3_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field4_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field5_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field6_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field7_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field8_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field9_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field10_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field11_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field1_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field2_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field3_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field4_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field5_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field6_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field7_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field8_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field9_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field10_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field11_;
                @Child @UnsafeAccessedField private Node close_isTrueNode__field1_;
                @Child @UnsafeAccessedField private Node close_isTrueNode__field2_;
                @Child @UnsafeAccessedField private Node close_isTrueNode__field3_;
                @Child @UnsafeAccessedField private Node close_chainExceptions__field1_;

                CloseData() {
                }
            }
        }
    }

}

package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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

    @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadableNode> {

        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        private ReadableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadableNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the no-argument signature is supported, matching the single empty list from
         * getNodeSignatures; any arguments are rejected.
         */
        @Override
        public TextIOWrapperBuiltins.ReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends TextIOWrapperBuiltins.ReadableNode {

            /**
             * State bits 0 to 9 of readable_state_0_ belong to the inlined
             * PyObjectCallMethodObjArgs node, which is why subUpdater(0, 10) is passed below.
             */
            private static final InlineSupport.StateField READABLE__READABLE_NODE_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadableData.lookup_(), "readable_state_0_");
            /**
             * The eleven reference fields named here must exist in ReadableData with exactly these
             * names and Node type, because they are looked up by reflection through lookup_().
             * Renaming or removing one breaks class initialisation.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, READABLE__READABLE_NODE_READABLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field11_", Node.class)));

            /**
             * Bit layout: 0b1 init error path active, 0b10 detached error path active, 0b100
             * readable path active. Bits are only ever added, never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private ReadableData readable_cache;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (objValue instanceof PTextIO) {
                        PTextIO objValue_ = (PTextIO) objValue;
                        // Bits 0b1 and 0b10 mark the two error paths as seen before; a set bit
                        // only means the raise node exists, so the object's state is still
                        // re-checked on every call.
                        if ((state_0 & 0b11) != 0 /* is-active initError || attachError */) {
                            if ((state_0 & 0b1) != 0 /* is-active initError */) {
                                PRaiseNode initError_raiseNode__ = this.initError_raiseNode_;
                                if (initError_raiseNode__ != null) {
                                    // An object whose initialisation has not completed raises the
                                    // init error before the detached check, so an uninitialised
                                    // wrapper never reports itself as detached.
                                    if (!objValue_.isOK()) {
                                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, initError_raiseNode__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active attachError */) {
                                PRaiseNode attachError_raiseNode__ = this.attachError_raiseNode_;
                                if (attachError_raiseNode__ != null) {
                                    // isOK() is tested again so the detached error applies only to
                                    // fully initialised objects; this keeps the two error
                                    // specializations mutually exclusive.
                                    if (objValue_.isOK() && objValue_.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, attachError_raiseNode__);
                                    }
                                }
                            }
                        }
                        // Bit 0b100 is set only after readable_cache has been published, but the
                        // null check is kept so a racing reader that sees the bit early still
                        // falls through to respecialization.
                        if ((state_0 & 0b100) != 0 /* is-active readable */) {
                            ReadableData s2_ = this.readable_cache;
                            if (s2_ != null) {
                                // The readable path requires an attached object; a detached or
                                // uninitialised one falls through to executeAndSpecialize, which
                                // then activates the matching error path.
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                                    // The cached data node is the inlining target, so the inlined
                                    // method-call node stores its state in the fields of
                                    // ReadableData rather than in this node.
                                    Node inliningTarget = s2_;
                                    return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, objValue_, inliningTarget, INLINED_READABLE_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                // Reaching here means no active specialization matched the argument; compiled code
                // is invalidated because the state bits are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objValue);
            }

            /**
             * Specializations are tried in the same order as the fast path: init error, then
             * detached error, then the normal readable call. Each branch sets its state bit before
             * returning, so the next call for a matching argument stays on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (objValue instanceof PTextIO) {
                    PTextIO objValue_ = (PTextIO) objValue;
                    if (!objValue_.isOK()) {
                        PRaiseNode newArgument = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the construction of the inserted node before its
                        // publication in the field, so another thread that reads the field sees a
                        // fully built node.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = newArgument;
                        // The state bit is written after the field so that the fast path never
                        // sees an active bit with an unpublished raise node.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, newArgument);
                    }
                    if (objValue_.isOK() && objValue_.isDetached()) {
                        PRaiseNode newArgument1 = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = newArgument1;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, newArgument1);
                    }
                    {
                        Node inliningTarget = null;
                        // Only reached when the object is initialised and not detached, so
                        // checkAttached is expected to hold; if it does not, control falls through
                        // to the unsupported-specialization error.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                            // A fresh ReadableData is created each time this path specializes; it
                            // holds the 11 child fields and the state word that
                            // INLINED_READABLE_CALL_METHOD_ reads and writes.
                            ReadableData s2_ = super.insert(new ReadableData());
                            inliningTarget = s2_;
                            VarHandle.storeStoreFence();
                            readable_cache = s2_;
                            state_0 = state_0_ = state_0 | 0b100 /* add-active readable */;
                            return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, objValue_, inliningTarget, INLINED_READABLE_CALL_METHOD_);
                        }
                    }
                }
                // Any argument that is not a PTextIO, or a PTextIO that matches no guard, ends up
                // here.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
            @DenyReplace
            private static final class ReadableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Accessed through the StateField updater created in ReadableNodeGen, not by name
                 * in this class; the field name must match the string given there.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field11_;

                ReadableData() {
                }

                /**
                 * Gives the factory's static initialisers private access to this class's fields
                 * for the inline field descriptors.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
    protected static final class WritableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        private WritableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.WritableNode> getNodeClass() {
            return TextIOWrapperBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<TextIOWrapperBuiltins.WritableNode> getInstance() {
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
        protected static final class WritableNodeGen extends TextIOWrapperBuiltins.WritableNode {

            private static final InlineSupport.StateField WRITABLE__WRITABLE_NODE_WRITABLE_STATE_0_UPDATER = InlineSupport.StateField.create(WritableData.lookup_(), "writable_state_0_");
            /**
             * The eleven field names must match those declared in WritableData; the first 10 bits
             * of writable_state_0_ are reserved for the inlined call node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITABLE__WRITABLE_NODE_WRITABLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private WritableData writable_cache;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (objValue instanceof PTextIO) {
                        PTextIO objValue_ = (PTextIO) objValue;
                        // Same layout as the readable node: 0b1 init error, 0b10 detached error,
                        // 0b100 writable path. Errors are checked first, so an uninitialised or
                        // detached wrapper never reaches the writable call.
                        if ((state_0 & 0b11) != 0 /* is-active initError || attachError */) {
                            if ((state_0 & 0b1) != 0 /* is-active initError */) {
                                PRaiseNode initError_raiseNode__ = this.initError_raiseNode_;
                                if (initError_raiseNode__ != null) {
                                    if (!objValue_.isOK()) {
                                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, initError_raiseNode__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active attachError */) {
                                PRaiseNode attachError_raiseNode__ = this.attachError_raiseNode_;
                                if (attachError_raiseNode__ != null) {
                                    // isOK() is repeated so the detached error covers only
                                    // initialised objects and never overlaps the init error path.
                                    if (objValue_.isOK() && objValue_.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, attachError_raiseNode__);
                                    }
                                }
                            }
                        }
                        // The null check guards against seeing the bit before the cache
                        // publication from another thread; in that case control falls back to
                        // respecialization.
                        if ((state_0 & 0b100) != 0 /* is-active writable */) {
                            WritableData s15_ = this.writable_cache;
                            if (s15_ != null) {
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                                    Node inliningTarget = s15_;
                                    return TextIOWrapperBuiltins.WritableNode.writable(frameValue, objValue_, inliningTarget, INLINED_WRITABLE_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objValue);
            }

            /**
             * Mirrors the readable specialization: each branch publishes its node behind a
             * store-store fence, then sets its state bit, then performs the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (objValue instanceof PTextIO) {
                    PTextIO objValue_ = (PTextIO) objValue;
                    if (!objValue_.isOK()) {
                        PRaiseNode newArgument = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = newArgument;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, newArgument);
                    }
                    if (objValue_.isOK() && objValue_.isDetached()) {
                        PRaiseNode newArgument1 = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = newArgument1;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, newArgument1);
                    }
                    {
                        Node inliningTarget = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                            WritableData s15_ = super.insert(new WritableData());
                            inliningTarget = s15_;
                            VarHandle.storeStoreFence();
                            writable_cache = s15_;
                            state_0 = state_0_ = state_0 | 0b100 /* add-active writable */;
                            return TextIOWrapperBuiltins.WritableNode.writable(frameValue, objValue_, inliningTarget, INLINED_WRITABLE_CALL_METHOD_);
                        }
                    }
                }
                // Reached for a non-PTextIO argument, or a PTextIO matching none of the three
                // guards.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
            @DenyReplace
            private static final class WritableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field11_;

                WritableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}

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

/**
 * The factories for the fileno and seekable builtins of the text wrapper.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FilenoNode> {

        /**
         * This is a shared stateless factory, handed out by getInstance.
         */
        private static final FilenoNodeFactory FILENO_NODE_FACTORY_INSTANCE = new FilenoNodeFactory();

        private FilenoNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FilenoNode> getNodeClass() {
            return TextIOWrapperBuiltins.FilenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single entry is the execution signature for one argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one node signature, and it takes no constructor parameters.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.FilenoNode createNode(Object... arguments) {
            // This factory takes no creation arguments. Any other arity is rejected rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.FilenoNode> getInstance() {
            return FILENO_NODE_FACTORY_INSTANCE;
        }

        /**
         * create never returns null, so callers may cache the result as a non-default value.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.FilenoNode create() {
            return new FilenoNodeGen();
        }

        /**
         * The node for fileno on a text wrapper. It raises if the wrapper is uninitialized or
         * detached, and otherwise calls the method through an inlined call node.
         */
        @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends TextIOWrapperBuiltins.FilenoNode {

            private static final InlineSupport.StateField FILENO__FILENO_NODE_FILENO_STATE_0_UPDATER = InlineSupport.StateField.create(FilenoData.lookup_(), "fileno_state_0_");
            /**
             * The inlined call-method node keeps its own state in the low 10 bits of
             * fileno_state_0_ inside FilenoData, via subUpdater(0, 10). It also uses the eleven
             * fileno_callMethod__fieldN_ slots. Renaming those fields, or changing their count,
             * breaks this wiring.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FILENO_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, FILENO__FILENO_NODE_FILENO_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field11_", Node.class)));

            /**
             * Specialization bits: 0b1 is the init-error path, 0b10 the attach-error path, and
             * 0b100 the fileno path. The field is compilation-final, so every change must come
             * with the invalidation above.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            /**
             * This is non-null only after the 0b100 path has been specialized once.
             */
            @Node.Child private FilenoData fileno_cache;

            private FilenoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state means nothing has been specialized yet, so every call goes to
                // executeAndSpecialize. Otherwise only PTextIO arguments can match one of the
                // cached paths.
                if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        // The null check guards against a state bit being set before its child
                        // field is visible. If either test fails, control falls through to the
                        // next check or to respecialization.
                        if (raiseNode__ != null && !(arg0Value_.isOK())) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        // This path applies only to an initialized but detached wrapper. The isOK
                        // test keeps it from overlapping the init-error path above.
                        if (raiseNode__1 != null && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        FilenoData s2_ = this.fileno_cache;
                        // Fileno is reached only when the object passes checkAttached. The two
                        // error paths are tried before it, so an uninitialized or detached object
                        // raises instead.
                        if (s2_ != null && (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))) {
                            // FilenoData is passed as the inlining target, so the inlined call
                            // node reads and writes its state on that node rather than on this
                            // one.
                            Node inliningTarget__ = s2_;
                            return TextIOWrapperBuiltins.FilenoNode.fileno(frameValue, arg0Value_, inliningTarget__, INLINED_FILENO_CALL_METHOD_);
                        }
                    }
                }
                // A miss on every cached path changes the node's state, so compiled code is
                // invalidated before specializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This method tries the same three cases as execute, in the same order. The first case
             * that matches sets its state bit, caches its child, and runs its result. Bits only
             * accumulate: 0b1 is the init error, 0b10 the attach error, 0b100 fileno.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    if (!(arg0Value_.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        // The cached raise node must not be null. A null child would be
                        // indistinguishable from an uninitialized cache in the fast-path null
                        // checks.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // This fence makes sure the raise node is fully built and stored before it
                        // is published. Another thread that sees bit 0b1 in state_0_ will
                        // therefore never read a half-made child. The field is stored first and
                        // the state second for the same reason.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The bit is ORed in, so paths specialized earlier stay active. For
                        // example, state 0b1 becomes 0b101 after a later attached call.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    // The inlining target stays null unless the attached path is taken and a
                    // FilenoData is created.
                    Node inliningTarget__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // FilenoData is inserted as a child so that it is adopted into this node's
                        // tree before it is used as an inlining target.
                        FilenoData s2_ = insert(new FilenoData());
                        inliningTarget__ = s2_;
                        VarHandle.storeStoreFence();
                        this.fileno_cache = s2_;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.FilenoNode.fileno(frameValue, arg0Value_, inliningTarget__, INLINED_FILENO_CALL_METHOD_);
                    }
                }
                // Reached for any argument that is not a PTextIO, and for a PTextIO that fails all
                // three guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
            @DenyReplace
            private static final class FilenoData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are accessed through the updaters built from lookup_(), not by name
                 * in Java code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fileno_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field11_;

                FilenoData() {
                }

                /**
                 * The lookup is made here so the updaters have private access to the fields of
                 * this class.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * This follows the same structure as the fileno factory, applied to the seekable builtin.
     */
    @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekableNode> {

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekableNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekableNode.class;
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
        public TextIOWrapperBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends TextIOWrapperBuiltins.SeekableNode {

            /**
             * The updater targets seekable_state_0_ through the holder's private lookup.
             */
            private static final InlineSupport.StateField SEEKABLE__SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER = InlineSupport.StateField.create(SeekableData.lookup_(), "seekable_state_0_");
            /**
             * The low 10 bits of seekable_state_0_ and the eleven seekable_callMethod__fieldN_
             * slots hold the inlined call node's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SEEKABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEKABLE__SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private SeekableData seekable_cache;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A state of zero, or a non-PTextIO argument, always takes the slow path.
                if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null && !(arg0Value_.isOK())) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        if (raiseNode__1 != null && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        SeekableData s2_ = this.seekable_cache;
                        // Seekable runs only after both error checks have failed to match, and
                        // only for an attached wrapper.
                        if (s2_ != null && (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))) {
                            Node inliningTarget__ = s2_;
                            return TextIOWrapperBuiltins.SeekableNode.seekable(frameValue, arg0Value_, inliningTarget__, INLINED_SEEKABLE_CALL_METHOD_);
                        }
                    }
                }
                // Invalidate compiled code before state_0_ changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    if (!(arg0Value_.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The child is published before the state bit, so a reader that sees the
                        // bit sees the child.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    Node inliningTarget__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // The holder is adopted into the tree before it becomes the inlining
                        // target.
                        SeekableData s2_ = insert(new SeekableData());
                        inliningTarget__ = s2_;
                        VarHandle.storeStoreFence();
                        this.seekable_cache = s2_;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekableNode.seekable(frameValue, arg0Value_, inliningTarget__, INLINED_SEEKABLE_CALL_METHOD_);
                    }
                }
                // Non-PTextIO arguments have no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * This holder owns the storage of the inlined call node. Replacement is denied so that
             * this storage stays in place.
             */
            @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
            @DenyReplace
            private static final class SeekableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seekable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field11_;

                SeekableData() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

}

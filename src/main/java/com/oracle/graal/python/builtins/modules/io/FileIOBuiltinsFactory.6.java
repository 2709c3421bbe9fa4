package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    /**
     * Resolved once and shared by every node in this factory. Each use creates its own dispatched
     * instance from it.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(FileIOBuiltins.CloseNode.class)
    @SuppressWarnings("unused")
    static final class CloseNodeFactory implements NodeFactory<FileIOBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @GeneratedBy(FileIOBuiltins.CloseNode.class)
        @SuppressWarnings("unused")
        static final class CloseNodeGen extends FileIOBuiltins.CloseNode {

            /**
             * Bit layout of state_0_: bits 0-2 mark the active specializations (simple, common,
             * slow), bits 3-12 hold the inlined INLINED_L state and bits 13-16 hold the inlined
             * INLINED_CHAIN_EXCEPTIONS state. Widening any range means shifting the ranges after
             * it.
             */
            private static final InlineSupport.StateField SIMPLE__CLOSE_NODE_SIMPLE_STATE_0_UPDATER = InlineSupport.StateField.create(SimpleData.lookup_(), "simple_state_0_");
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Used by both the common and the slow path. Its state and child nodes live directly
             * in this node, so those paths pass this node as the inlining target.
             */
            private static final PyObjectCallMethodObjArgs INLINED_L = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field11_", Node.class)));
            private static final PyErrChainExceptions INLINED_CHAIN_EXCEPTIONS = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class, STATE_0_UPDATER.subUpdater(13, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chainExceptions_field1_", Node.class)));
            /**
             * This call's state lives in SimpleData rather than in state_0_. The simple path must
             * therefore pass the SimpleData instance as the inlining target, never this node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SIMPLE_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SIMPLE__CLOSE_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field1_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field2_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field3_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field4_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field5_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field6_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field7_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field8_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field9_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field10_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field11_", Node.class)));

            /**
             * Compilation-final, so the fast path is constant-folded. Any change must go through
             * the interpreter after invalidating compiled code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by the common and slow specializations and assigned only once, so both reuse
             * the same close node.
             */
            @Child private PosixModuleBuiltins.CloseNode c;
            /**
             * Created only when the simple specialization is first taken. A null value means
             * simple is not yet initialized, even if its bit could be observed.
             */
            @Child private SimpleData simple_cache;
            @Child private WarningsModuleBuiltins.WarnNode slow_warnNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node chainExceptions_field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object pProxyValue) {
                // state != 0 is a cheap check that something has been specialized. The per-path
                // bits and the null checks below still guard every path.
                int state = state_0_;
                if ((state != 0 /* is-active */) && pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    // The three guards are mutually exclusive and together cover every PFileIO:
                    // not closeFD, closeFD and not finalizing, closeFD and finalizing. At most one
                    // branch matches a given object.
                    if ((state & 0b111) != 0 /* is-active simple(PFileIO) || common(PFileIO) || slow(PFileIO) */) {
                        if ((state & 0b1) != 0 /* is-active simple(PFileIO) */) {
                            SimpleData simpleCache__ = this.simple_cache;
                            if (simpleCache__ != null) {
                                if (!(pProxyValue_.isCloseFD())) {
                                    Node inliningTarget = simpleCache__;
                                    return FileIOBuiltins.CloseNode.simple(frameValue, pProxyValue_, inliningTarget, INLINED_SIMPLE_CALL_CLOSE_);
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active common(PFileIO) */) {
                            PosixModuleBuiltins.CloseNode closeNode__ = this.c;
                            if (closeNode__ != null) {
                                // Finalizing objects are excluded here because the slow path
                                // handles them with a warning node.
                                if ((pProxyValue_.isCloseFD()) && !(pProxyValue_.isFinalizing())) {
                                    Node inliningTarget = this;
                                    return FileIOBuiltins.CloseNode.common(frameValue, pProxyValue_, inliningTarget, closeNode__, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                                }
                            }
                        }
                        if ((state & 0b100) != 0 /* is-active slow(PFileIO) */) {
                            PosixModuleBuiltins.CloseNode closeNode1__ = this.c;
                            if (closeNode1__ != null) {
                                WarningsModuleBuiltins.WarnNode slowWarnNode_ = this.slow_warnNode_;
                                if (slowWarnNode_ != null) {
                                    if ((pProxyValue_.isCloseFD()) && (pProxyValue_.isFinalizing())) {
                                        Node inliningTarget = this;
                                        return FileIOBuiltins.CloseNode.slow(frameValue, pProxyValue_, inliningTarget, closeNode1__, slowWarnNode_, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active path matched, so compiled code that assumed the current state is
                // dropped before the state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, pProxyValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object pProxyValue) {
                int state = state_0_;
                if (pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    if (!(pProxyValue_.isCloseFD())) {
                        // insert() adopts the new node into this tree before it is published.
                        SimpleData simpleCache__ = this.insert(new SimpleData());
                        Node inliningTarget;
                        inliningTarget = simpleCache__;
                        // The fence ensures a thread that reads a non-null simple_cache also sees
                        // its fully constructed fields. The state bit is written only after the
                        // field, so an active bit never points to a null cache.
                        VarHandle.storeStoreFence();
                        this.simple_cache = simpleCache__;
                        state = state | 0b1 /* add-active simple(PFileIO) */;
                        state_0_ = state;
                        return FileIOBuiltins.CloseNode.simple(frameValue, pProxyValue_, inliningTarget, INLINED_SIMPLE_CALL_CLOSE_);
                    }
                    Node inliningTarget1;
                    if ((pProxyValue_.isCloseFD()) && !(pProxyValue_.isFinalizing())) {
                        inliningTarget1 = this;
                        PosixModuleBuiltins.CloseNode closeNode;
                        // The close node may already exist from the other closeFD path. Reusing it
                        // keeps a single shared instance.
                        PosixModuleBuiltins.CloseNode closeNode__shared = this.c;
                        if (closeNode__shared != null) {
                            closeNode = closeNode__shared;
                        } else {
                            closeNode = this.insert(PosixModuleBuiltinsFactory.CloseNodeFactory.create());
                            // Null is reserved to mean "not yet initialized" for this shared
                            // field, so a null from the factory cannot be cached.
                            if (closeNode == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Assigned only when still unset, so a node installed by the other path is
                        // never overwritten.
                        if (this.c == null) {
                            VarHandle.storeStoreFence();
                            this.c = closeNode;
                        }
                        state = state | 0b10 /* add-active common(PFileIO) */;
                        state_0_ = state;
                        return FileIOBuiltins.CloseNode.common(frameValue, pProxyValue_, inliningTarget1, closeNode, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                    }
                    Node inliningTarget2;
                    if ((pProxyValue_.isCloseFD()) && (pProxyValue_.isFinalizing())) {
                        inliningTarget2 = this;
                        PosixModuleBuiltins.CloseNode closeNode1;
                        PosixModuleBuiltins.CloseNode closeNode1__shared = this.c;
                        if (closeNode1__shared != null) {
                            closeNode1 = closeNode1__shared;
                        } else {
                            closeNode1 = this.insert(PosixModuleBuiltinsFactory.CloseNodeFactory.create());
                            if (closeNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.c == null) {
                            VarHandle.storeStoreFence();
                            this.c = closeNode1;
                        }
                        WarningsModuleBuiltins.WarnNode slowWarnNode_;
                        // The warn node is needed only for finalizing closes, so it is created
                        // lazily on this path alone.
                        slowWarnNode_ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                        // A null cached value would be indistinguishable from the uninitialized
                        // state, so it is rejected here.
                        Objects.requireNonNull(slowWarnNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.slow_warnNode_ = slowWarnNode_;
                        state = state | 0b100 /* add-active slow(PFileIO) */;
                        state_0_ = state;
                        return FileIOBuiltins.CloseNode.slow(frameValue, pProxyValue_, inliningTarget2, closeNode1, slowWarnNode_, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                    }
                }
                // Reached only for non-PFileIO arguments, because the three guards above cover
                // every PFileIO.
                throw new UnsupportedSpecializationException(this, null, pProxyValue);
            }

            @GeneratedBy(FileIOBuiltins.CloseNode.class)
            @DenyReplace
            private static final class SimpleData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Ten bits of this field (offset 0) back INLINED_SIMPLE_CALL_CLOSE_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int simple_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field11_;

                SimpleData() {
                }

                /**
                 * Gives the static field updaters private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }


        @Override
        public Class<FileIOBuiltins.CloseNode> getNodeClass() {
            return FileIOBuiltins.CloseNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature taking no arguments, matching createNode.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public FileIOBuiltins.CloseNode createNode(Object... arguments) {
            // Only the no-argument form is accepted; any arguments are rejected instead of
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FileIOBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

    }
    @GeneratedBy(FileIOBuiltins.SeekableNode.class)
    @SuppressWarnings("unused")
    static final class SeekableNodeFactory implements NodeFactory<FileIOBuiltins.SeekableNode> {

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @GeneratedBy(FileIOBuiltins.SeekableNode.class)
        @SuppressWarnings("unused")
        static final class SeekableNodeGen extends FileIOBuiltins.SeekableNode {

            /**
             * Bit 0 marks unknown, bit 1 marks known and bit 2 marks closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PosixSupportLibrary unknown_posixLib_;
            @Child private PRaiseNode closedError_raiseNode_;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object pProxyValue) {
                int state = state_0_;
                if ((state != 0 /* is-active */) && pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    // The guards are mutually exclusive: open and unknown, open and not unknown,
                    // or closed. Every PFileIO matches exactly one of them.
                    if ((state & 0b111) != 0 /* is-active unknown(PFileIO) || known(PFileIO) || closedError(PFileIO) */) {
                        if ((state & 0b1) != 0 /* is-active unknown(PFileIO) */) {
                            PosixSupportLibrary posixLib = this.unknown_posixLib_;
                            if (posixLib != null) {
                                // isUnknown is re-evaluated on every call. A PFileIO can switch
                                // between the unknown and known paths at run time, so both bits
                                // may end up active.
                                if (!(pProxyValue_.isClosed()) && isUnknown(pProxyValue_)) {
                                    return unknown(pProxyValue_, posixLib);
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active known(PFileIO) */) {
                            // known needs no cached node, so its state bit alone is enough to
                            // activate it.
                            if (!(pProxyValue_.isClosed()) && !(isUnknown(pProxyValue_))) {
                                return known(pProxyValue_);
                            }
                        }
                        // Checked last. A closed file never reaches the seekability paths above
                        // because of their !isClosed guards.
                        if ((state & 0b100) != 0 /* is-active closedError(PFileIO) */) {
                            PRaiseNode raiseNode = this.closedError_raiseNode_;
                            if (raiseNode != null) {
                                if (pProxyValue_.isClosed()) {
                                    return closedError(pProxyValue_, raiseNode);
                                }
                            }
                        }
                    }
                }
                // The state field is compilation-final, so compiled code is invalidated before the
                // state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(pProxyValue);
            }

            private Object executeAndSpecialize(Object pProxyValue) {
                int state = state_0_;
                if (pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    if (!(pProxyValue_.isClosed()) && isUnknown(pProxyValue_)) {
                        PosixSupportLibrary posixLib;
                        // A dispatched library with a limit of 1 caches a specialized library for
                        // one receiver type. Other receiver types fall back to the uncached
                        // version.
                        posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The library is published with a fence before the state bit is set, so an
                        // active bit never sees a null library.
                        VarHandle.storeStoreFence();
                        this.unknown_posixLib_ = posixLib;
                        state = state | 0b1 /* add-active unknown(PFileIO) */;
                        state_0_ = state;
                        return unknown(pProxyValue_, posixLib);
                    }
                    // Open files whose seekability is already known take this path without
                    // touching the POSIX library.
                    if (!(pProxyValue_.isClosed()) && !(isUnknown(pProxyValue_))) {
                        state = state | 0b10 /* add-active known(PFileIO) */;
                        state_0_ = state;
                        return known(pProxyValue_);
                    }
                    // The raise node is created only once a closed file has been seen.
                    if (pProxyValue_.isClosed()) {
                        PRaiseNode raiseNode;
                        raiseNode = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode;
                        state = state | 0b100 /* add-active closedError(PFileIO) */;
                        state_0_ = state;
                        return closedError(pProxyValue_, raiseNode);
                    }
                }
                // Reached only for non-PFileIO arguments, since the guards above cover every
                // PFileIO.
                throw new UnsupportedSpecializationException(this, null, pProxyValue);
            }

        }


        @Override
        public Class<FileIOBuiltins.SeekableNode> getNodeClass() {
            return FileIOBuiltins.SeekableNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public FileIOBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FileIOBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

    }

}

package com.oracle.graal.python.builtins.objects.socket;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(SocketBuiltins.GetSockOptNode.class)
    static final class GetSockOptNodeFactory implements NodeFactory<SocketBuiltins.GetSockOptNode> {

        private GetSockOptNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.GetSockOptNode> getNodeClass() {
            return SocketBuiltins.GetSockOptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each of the four arguments passed to executeWithoutClinic.
            return List.of(
                    Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketBuiltins.GetSockOptNode createNode(Object... args) {
            // Only the no-argument signature is supported; any arguments are rejected.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.GetSockOptNode> getInstance() {
            return GET_SOCK_OPT_NODE_FACTORY_INSTANCE;
        }

        private static final GetSockOptNodeFactory GET_SOCK_OPT_NODE_FACTORY_INSTANCE = new GetSockOptNodeFactory();


        @NeverDefault
        public static SocketBuiltins.GetSockOptNode create() {
            return new GetSockOptNodeFactory.GetSockOptNodeGen();
        }

        @GeneratedBy(SocketBuiltins.GetSockOptNode.class)
        static final class GetSockOptNodeGen extends SocketBuiltins.GetSockOptNode {

            /**
             * Read as a compilation constant, so every write must be preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            private PosixSupportLibrary posixLib_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructAndRaiseNode__field1_;
            @Node.Child
            private PythonObjectFactory factory_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private GetSockOptNodeGen() {
            }

            /**
             * Bit 0 of state_0_ marks getSockOpt as active; bits 1 and 2 are handed to the two
             * inlined lazy raise nodes below, so a new flag must not reuse bits 1 or 2.
             */
            private static final InlineSupport.StateField STATE_0_GetSockOptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined node keeps its own state in bit 1 and its lazily created node in
             * constructAndRaiseNode__field1_, both owned by this node.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetSockOptNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Uses bit 2 and raiseNode__field1_ in the same way.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetSockOptNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object socketObject, Object levelObject, Object optionNameObject, Object bufferSizeObject) {
                int state_0 = state_0_;
                // The fast path needs bit 0 set, all four argument types matching, and both caches
                // non-null; any miss goes to executeAndSpecialize.
                if ((state_0 & 0x00000001) != 0 /* is-active getSockOpt(VirtualFrame, PSocket, int, int, int, Node, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */ && socketObject instanceof PSocket) {
                    PSocket socketObject1 = (PSocket) socketObject;
                    if (levelObject instanceof Integer) {
                        int levelObject1 = (int) levelObject;
                        if (optionNameObject instanceof Integer) {
                            int optionNameObject1 = (int) optionNameObject;
                            if (bufferSizeObject instanceof Integer) {
                                int bufferSizeObject1 = (int) bufferSizeObject;
                                PosixSupportLibrary posixLibraryValue = this.posixLib_;
                                if (posixLibraryValue != null) {
                                    PythonObjectFactory factoryValue = this.factory_;
                                    if (factoryValue != null) {
                                        // The library was created for one posix support receiver;
                                        // if getPosixSupport() now gives one it does not accept,
                                        // the call falls through and a new library is cached in
                                        // place of the old one.
                                        if ((posixLibraryValue.accepts(this.getPosixSupport()))) {
                                            // The inlined nodes read and write this node's fields,
                                            // so this node itself is the inlining target.
                                            Node inliningTarget = this;
                                            return getSockOpt(frameValue, socketObject1, levelObject1, optionNameObject1, bufferSizeObject1, inliningTarget, posixLibraryValue, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code must be left and
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, socketObject, levelObject, optionNameObject, bufferSizeObject);
            }

            /**
             * Runs in the interpreter only; it fills the caches and activates the single
             * specialization before delegating.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object socketObject, Object levelObject, Object optionNameObject, Object bufferSizeObject) {
                int state_0 = state_0_;
                Node inliningTarget1 = null;
                if (socketObject instanceof PSocket) {
                    PSocket socketObject1 = (PSocket) socketObject;
                    if (levelObject instanceof Integer) {
                        int levelObject1 = (int) levelObject;
                        if (optionNameObject instanceof Integer) {
                            int optionNameObject1 = (int) optionNameObject;
                            if (bufferSizeObject instanceof Integer) {
                                int bufferSizeObject1 = (int) bufferSizeObject;
                                inliningTarget1 = this;
                                PosixSupportLibrary posixLibraryValue = super.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                // The cache is declared never-default, so a null here is an
                                // initializer error, not a state to recover from.
                                Objects.requireNonNull(posixLibraryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence orders the inserted node's construction before its
                                // publication, so a thread on the fast path never sees a partly
                                // built library.
                                VarHandle.storeStoreFence();
                                this.posixLib_ = posixLibraryValue;
                                PythonObjectFactory factoryValue = super.insert(PythonObjectFactory.create());
                                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.factory_ = factoryValue;
                                // The active bit is set only after both caches are stored, so a
                                // reader that sees bit 0 also finds non-null caches.
                                this.state_0_ = state_0 = state_0 | 0x00000001 /* add-active getSockOpt(VirtualFrame, PSocket, int, int, int, Node, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */;
                                return getSockOpt(frameValue, socketObject1, levelObject1, optionNameObject1, bufferSizeObject1, inliningTarget1, posixLibraryValue, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached for any call that is not a PSocket with three int arguments; no other
                // specialization exists.
                throw new UnsupportedSpecializationException(this, null, socketObject, levelObject, optionNameObject, bufferSizeObject);
            }

        }

    }

}

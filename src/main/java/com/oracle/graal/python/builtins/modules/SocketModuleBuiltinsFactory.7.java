package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    /**
     * A single resolved library factory is shared by every node in this file. Each node creates
     * its own cached library from it, keyed by its posix support object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(SocketModuleBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<SocketModuleBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.CloseNode> getNodeClass() {
            return SocketModuleBuiltins.CloseNode.class;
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
        public SocketModuleBuiltins.CloseNode createNode(Object... arguments) {
            // Only a zero-argument create signature is supported, matching the single empty node
            // signature. Any argument counts as a mismatch.
            if (arguments.length == 0) {
                return CloseNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.CloseNode.class)
        static final class CloseNodeGen extends SocketModuleBuiltins.CloseNode {

            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined int-conversion node keeps its own state in bits 1..9 of state_0_, and
             * bit 0 is left for the specialization flag. Two child fields hold its nodes, so any
             * change to the bit layout must keep the ranges from overlapping.
             */
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));
            /**
             * The lazy raise helper takes the single bit 10 of state_0_, directly after the nine
             * bits used by the int-conversion node.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CloseNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // state_0_ is read once into a local so every check in this call sees the same
                // snapshot, even if respecialization writes the field concurrently.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PosixSupportLibrary posixLib_(cached) */) {
                    PosixSupportLibrary posixLib__ = posixLib_;
                    GilNode gil__ = gil_;
                    // Both caches are still checked for null, and the library must accept the
                    // current posix support object. If any check fails, control falls back to
                    // respecializing instead of running with a stale or mismatched library.
                    if (posixLib__ != null && gil__ != null && posixLib__.accepts(this.getPosixSupport())) {
                        return close(frameValue, arg0Value, posixLib__, this, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Reaching this point invalidates compiled code, because the node is about to
                // rewrite its own cached state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // insert adopts the new library as a child of this node, so it becomes part of the
                // tree before it is cached.
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                // These caches are declared never-default, so a null from the initializer is a
                // contract violation. It is rejected here before anything is stored.
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                Node inliningTarget__ = null;
                // The fence orders the library's initialization before its publication in
                // posixLib_. Without it, a thread reading the field could see a partly constructed
                // library.
                VarHandle.storeStoreFence();
                posixLib_ = posixLib__;
                inliningTarget__ = this;
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                gil_ = gil__;
                // The active bit is set only after both cached fields are stored. The fast path
                // reads the bit first, so it never sees the flag without the fields it guards.
                state_0 |= 0b1 /* add-active PosixSupportLibrary posixLib_(cached) */;
                this.state_0_ = state_0;
                return close(frameValue, arg0Value, posixLib__, inliningTarget__, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    @GeneratedBy(SocketModuleBuiltins.DupNode.class)
    static final class DupNodeFactory implements NodeFactory<SocketModuleBuiltins.DupNode> {

        private static final DupNodeFactory DUP_NODE_FACTORY_INSTANCE = new DupNodeFactory();

        private DupNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.DupNode> getNodeClass() {
            return SocketModuleBuiltins.DupNode.class;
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
        public SocketModuleBuiltins.DupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DupNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.DupNode> getInstance() {
            return DUP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.DupNode create() {
            return new DupNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.DupNode.class)
        static final class DupNodeGen extends SocketModuleBuiltins.DupNode {

            private static final InlineSupport.StateField STATE_0_DupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_DupNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_DupNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private DupNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PosixSupportLibrary posixLib_(cached) */) {
                    PosixSupportLibrary posixLib__ = posixLib_;
                    GilNode gil__ = gil_;
                    if (posixLib__ != null && gil__ != null && posixLib__.accepts(this.getPosixSupport())) {
                        // DupNode's fast path delegates to close, as its slow path also does, with
                        // the same cached library, GIL node and inlined helpers as CloseNode.
                        return close(frameValue, arg0Value, posixLib__, this, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                Node inliningTarget__ = null;
                VarHandle.storeStoreFence();
                posixLib_ = posixLib__;
                inliningTarget__ = this;
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                gil_ = gil__;
                state_0 |= 0b1 /* add-active PosixSupportLibrary posixLib_(cached) */;
                this.state_0_ = state_0;
                // This is the same close call as the fast path makes, now with the freshly
                // inserted library and GIL node; inliningTarget__ is this node itself.
                return close(frameValue, arg0Value, posixLib__, inliningTarget__, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    @GeneratedBy(SocketModuleBuiltins.InetAtoNNode.class)
    static final class InetAtoNNodeFactory implements NodeFactory<SocketModuleBuiltins.InetAtoNNode> {

        private static final InetAtoNNodeFactory INET_ATO_N_NODE_FACTORY_INSTANCE = new InetAtoNNodeFactory();

        private InetAtoNNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.InetAtoNNode> getNodeClass() {
            return SocketModuleBuiltins.InetAtoNNode.class;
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
        public SocketModuleBuiltins.InetAtoNNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return InetAtoNNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetAtoNNode> getInstance() {
            return INET_ATO_N_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.InetAtoNNode create() {
            return new InetAtoNNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.InetAtoNNode.class)
        static final class InetAtoNNodeGen extends SocketModuleBuiltins.InetAtoNNode {

            private static final InlineSupport.StateField STATE_0_InetAtoNNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The lazy raise helper takes bit 1 of state_0_; bit 0 is the flag marking the cached
             * library and object factory as initialized.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InetAtoNNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private InetAtoNNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PosixSupportLibrary posixLib_(cached), PythonObjectFactory factory_(cached) */) {
                    // Only a TruffleString argument takes the cached path. Any other type goes to
                    // executeAndSpecialize, where it ends in UnsupportedSpecializationException.
                    if (arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        PosixSupportLibrary posixLib__ = posixLib_;
                        PythonObjectFactory factory__ = factory_;
                        if (posixLib__ != null && factory__ != null && posixLib__.accepts(this.getPosixSupport())) {
                            return SocketModuleBuiltins.InetAtoNNode.doConvert(arg0Value_, this, posixLib__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // As in the other nodes, each cached child is fenced before its field is
                    // written, so a reader never sees an uninitialized object.
                    VarHandle.storeStoreFence();
                    posixLib_ = posixLib__;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // One bit covers both the library and the factory. They are always installed
                    // together, and the fast path needs both of them.
                    state_0 |= 0b1 /* add-active PosixSupportLibrary posixLib_(cached), PythonObjectFactory factory_(cached) */;
                    this.state_0_ = state_0;
                    return SocketModuleBuiltins.InetAtoNNode.doConvert(arg0Value_, this, posixLib__, factory__, INLINED_RAISE_NODE_);
                }
                // No specialization exists for a non-TruffleString argument, so the rejected value
                // is reported through this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}

package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(BytesIOBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BytesIOBuiltins.ReadIntoNode> {

        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadIntoNode> getNodeClass() {
            return BytesIOBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Both executed arguments, self and buffer, are untyped child values.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public BytesIOBuiltins.ReadIntoNode createNode(Object... arguments) {
            // The node takes no construction arguments; anything else is rejected.
            if (arguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BytesIOBuiltins.ReadIntoNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            @CompilerDirectives.CompilationFinal private IndirectCallData readinto_indirectCallData_;
            @Node.Child private PythonBufferAccessLibrary readinto_bufferLib_;

            private ReadIntoNodeGen(
                    ) {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object buffer) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (self instanceof PBytesIO) {
                        PBytesIO self_ = (PBytesIO) self;
                        // The null check on the cached node guards against a thread that sees the
                        // state bit before the node field is published.
                        if ((state_0 & 0x00000001) != 0 /* is-state_0 closedError(PBytesIO, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!(self_.hasBuf())) {
                                    return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(self_, buffer, raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0x00000002) != 0 /* is-state_0 readinto(VirtualFrame, PBytesIO, Object, IndirectCallData, PythonBufferAccessLibrary) */) {
                            IndirectCallData indirectCallData__ = this.readinto_indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.readinto_bufferLib_;
                                if (bufferLib__ != null) {
                                    if (self_.hasBuf()) {
                                        return BytesIOBuiltins.ReadIntoNode.readinto(frameValue, self_, buffer, indirectCallData__, bufferLib__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means no active specialization matched; compiled code is
                // invalidated so the next compilation includes the newly enabled path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, buffer);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object buffer) {
                int state_0 = state_0_;
                if (self instanceof PBytesIO) {
                    PBytesIO self_ = (PBytesIO) self;
                    // A closed stream (no buffer) takes the error path first; the later hasBuf
                    // check is its exact complement, so one of the two branches always runs for a
                    // PBytesIO.
                    if (!(self_.hasBuf())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted node visible before the field that
                        // publishes it, so a thread reading a non-null field sees a fully built
                        // node.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        // The state bit is set only after the cached node is stored, because the
                        // fast path trusts a set bit and then reads the field.
                        state_0 = state_0 | 0x00000001;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(self_, buffer, raiseNode__);
                    }
                    if (self_.hasBuf()) {
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.readinto_indirectCallData_ = indirectCallData__;
                        // The dispatched library caches up to 3 receiver types before going
                        // generic.
                        PythonBufferAccessLibrary bufferLib__ = insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.readinto_bufferLib_ = bufferLib__;
                        state_0 = state_0 | 0x00000002;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ReadIntoNode.readinto(frameValue, self_, buffer, indirectCallData__, bufferLib__);
                    }
                }
                // Only PBytesIO receivers are handled; any other self reaches this exception.
                throw new UnsupportedSpecializationException(this, null, self, buffer);
            }

        }
    }

    @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<BytesIOBuiltins.TruncateNode> {

        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.TruncateNode> getNodeClass() {
            return BytesIOBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public BytesIOBuiltins.TruncateNode createNode(Object... arguments) {
            if (arguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.TruncateNode create() {
            return new TruncateNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends BytesIOBuiltins.TruncateNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField TRUNCATE2__TRUNCATE_NODE_TRUNCATE2_STATE_0_UPDATER = InlineSupport.StateField.create(Truncate2Data.lookup_(), "truncate2_state_0_");
            /**
             * The raise node's state occupies bit 4 of state_0_, one bit above the four
             * specialization bits tested with 0b1111, so it never makes the fast path look
             * initialized.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * Bits 0 to 4 of truncate2_state_0_ belong to the size conversion node and bit 5 to
             * the raise node below; the two sub-ranges must not overlap.
             */
            private static final PyNumberAsSizeNode INLINED_TRUNCATE2_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TRUNCATE2__TRUNCATE_NODE_TRUNCATE2_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Truncate2Data.lookup_(), "truncate2_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(Truncate2Data.lookup_(), "truncate2_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_TRUNCATE2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, TRUNCATE2__TRUNCATE_NODE_TRUNCATE2_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(Truncate2Data.lookup_(), "truncate2_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PythonBufferAccessLibrary lib;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            @Node.Child private Truncate2Data truncate2_cache;

            private TruncateNodeGen(
                    ) {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only bits 0 to 3 mark active specializations; bit 4 belongs to the inlined raise
                // node and is ignored here.
                if ((state_0 & 0b1111) != 0) {
                    if (arg0Value instanceof PBytesIO) {
                        PBytesIO self_ = (PBytesIO) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!(self_.hasBuf())) {
                                    return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, arg1Value, raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            // The int case is tried before the PNone and generic cases, so a boxed
                            // Integer size never goes through the size conversion node.
                            if (arg1Value instanceof Integer) {
                                int size = (int) arg1Value;
                                PythonBufferAccessLibrary lib__ = this.lib;
                                if (lib__ != null) {
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        if (self_.hasBuf()) {
                                            Node inliningTarget__ = this;
                                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__, lib__, factory__, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone size = (PNone) arg1Value;
                                PythonBufferAccessLibrary lib__ = this.lib;
                                if (lib__ != null) {
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        if (self_.hasBuf()) {
                                            Node inliningTarget__ = this;
                                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__, lib__, factory__, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            Truncate2Data truncate2Node_ = this.truncate2_cache;
                            if (truncate2Node_ != null) {
                                PythonBufferAccessLibrary lib__ = this.lib;
                                if (lib__ != null) {
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        if (self_.hasBuf()) {
                                            // The generic case excludes None, which is left to the
                                            // PNone specialization; an Integer that reaches here
                                            // is still accepted because this case does not exclude
                                            // it.
                                            if (!(PGuards.isPNone(arg1Value))) {
                                                Node inliningTarget__ = truncate2Node_;
                                                return BytesIOBuiltins.TruncateNode.truncate(frameValue, self_, arg1Value, inliningTarget__, INLINED_TRUNCATE2_AS_SIZE_NODE_, lib__, factory__, INLINED_TRUNCATE2_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO self_ = (PBytesIO) arg0Value;
                    if (!(self_.hasBuf())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, arg1Value, raiseNode__);
                    }
                    // lib and factory are shared by the three truncate specializations; whichever
                    // specialization runs first creates them, and later ones reuse the stored
                    // instance.
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof Integer) {
                        int size = (int) arg1Value;
                        if (self_.hasBuf()) {
                            inliningTarget__ = this;
                            PythonBufferAccessLibrary lib__ = this.lib;
                            if (lib__ == null) {
                                // A dispatched library with a limit of 1 receiver type; it is
                                // shared, so the limit applies across all truncate
                                // specializations.
                                lib__ = insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                if (lib__ == null) {
                                    // A null here would be indistinguishable from the
                                    // uninitialized shared field, so it is rejected outright.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stored only if still unset, so a concurrently or earlier stored
                            // instance is kept and never replaced.
                            if (this.lib == null) {
                                VarHandle.storeStoreFence();
                                this.lib = lib__;
                            }
                            PythonObjectFactory factory__ = this.factory;
                            if (factory__ == null) {
                                factory__ = insert(PythonObjectFactory.create());
                                if (factory__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__;
                            }
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__, lib__, factory__, INLINED_RAISE_NODE);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PNone) {
                        PNone size = (PNone) arg1Value;
                        if (self_.hasBuf()) {
                            inliningTarget__1 = this;
                            PythonBufferAccessLibrary lib__1 = this.lib;
                            if (lib__1 == null) {
                                lib__1 = insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                if (lib__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lib == null) {
                                VarHandle.storeStoreFence();
                                this.lib = lib__1;
                            }
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 == null) {
                                factory_1 = insert(PythonObjectFactory.create());
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_1;
                            }
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__1, lib__1, factory_1, INLINED_RAISE_NODE);
                        }
                    }
                    Node inliningTarget__2 = null;
                    if (self_.hasBuf()) {
                        if (!(PGuards.isPNone(arg1Value))) {
                            // The generic case gets its own data node so that the inlined size
                            // conversion and raise nodes keep their state in that node instead of
                            // in this one.
                            Truncate2Data truncate2Node_ = insert(new Truncate2Data());
                            inliningTarget__2 = truncate2Node_;
                            PythonBufferAccessLibrary lib__2 = this.lib;
                            if (lib__2 == null) {
                                // When the shared library is created here, it is adopted by the
                                // data node rather than by this node, even though it is then
                                // stored on this node's field.
                                lib__2 = truncate2Node_.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                if (lib__2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // No fence is needed before these stores; the single fence below is
                            // issued before truncate2_cache is published, and the state bit that
                            // enables the fast path is set after that.
                            if (this.lib == null) {
                                this.lib = lib__2;
                            }
                            PythonObjectFactory factory__1 = this.factory;
                            if (factory__1 == null) {
                                factory__1 = truncate2Node_.insert(PythonObjectFactory.create());
                                if (factory__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory__1;
                            }
                            VarHandle.storeStoreFence();
                            // The fast path requires truncate2_cache to be non-null, so publishing
                            // it last, after lib and factory, keeps the generic case from running
                            // before its shared nodes exist.
                            this.truncate2_cache = truncate2Node_;
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return BytesIOBuiltins.TruncateNode.truncate(frameValue, self_, arg1Value, inliningTarget__2, INLINED_TRUNCATE2_AS_SIZE_NODE_, lib__2, factory__1, INLINED_TRUNCATE2_RAISE_NODE_);
                        }
                    }
                }
                // Reached when self is not a PBytesIO.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
            @DenyReplace
            private static final class Truncate2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int truncate2_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate2_asSizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate2_asSizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate2_raiseNode__field1_;

                Truncate2Data() {
                }

                /**
                 * The lookup must be created inside this class so the field handles can reach its
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

}

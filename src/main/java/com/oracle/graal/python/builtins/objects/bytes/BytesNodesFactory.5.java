package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(BytesNodes.BytesFromObject.class)
    public static final class BytesFromObjectNodeGen extends BytesNodes.BytesFromObject {

        /**
         * Bit 0 of state_0_ marks doGeneric as active; the inlined error profile keeps its state
         * in bits 1 to 22 and the raise node in bit 23, so the three never overlap.
         */
        private static final InlineSupport.StateField STATE_0_BytesFromObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile stores its nodes in errorProfile__field1_ and errorProfile__field2_ of this
         * node, so this node is passed as the inlining target.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_BytesFromObject_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_BytesFromObject_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        @Node.Child private PythonBufferAcquireLibrary bufferAcquireLib_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        @Node.Child private BytesNodes.IterableToByteNode iterableToByteNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private BytesFromObjectNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Besides the active bit, every cached field must already be non-null; if any is
            // missing, the call falls through to executeAndSpecialize.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, IterableToByteNode, IsBuiltinObjectProfile, Lazy) */) {
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    PythonBufferAcquireLibrary bufferAcquireLib__ = this.bufferAcquireLib_;
                    if (bufferAcquireLib__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            BytesNodes.IterableToByteNode iterableToByteNode__ = this.iterableToByteNode_;
                            if (iterableToByteNode__ != null) {
                                Node inliningTarget__ = this;
                                return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            // The state and cached fields are compilation-final, so compiled code is invalidated
            // before they change; otherwise compiled code would keep the old values.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Fills every cache first and sets the active bit last, so the fast path never sees the
         * bit with the caches unset.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
            // A null here would look like an unfilled cache to the fast path and cause another
            // specialization on every call.
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the new value's contents visible before other threads can read the
            // field that points to it.
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            // The dispatched library caches at most 3 receiver kinds before going generic.
            PythonBufferAcquireLibrary bufferAcquireLib__ = this.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLib__;
            PythonBufferAccessLibrary bufferLib__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            BytesNodes.IterableToByteNode iterableToByteNode__ = this.insert(IterableToByteNodeGen.create());
            Objects.requireNonNull(iterableToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iterableToByteNode_ = iterableToByteNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, IterableToByteNode, IsBuiltinObjectProfile, Lazy) */;
            // The state is written after all caches are stored. Bits 1 to 23 already held by the
            // inlined nodes are kept through the OR.
            state_0_ = state_0;
            // Uses the local values just created rather than rereading the fields.
            return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static BytesNodes.BytesFromObject create() {
            return new BytesFromObjectNodeGen();
        }
    }

}

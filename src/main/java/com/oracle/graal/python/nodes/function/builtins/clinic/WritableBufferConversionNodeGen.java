/*
 * Acquires a writable buffer from an argument by calling doObject with a
 * PythonBufferAcquireLibrary, in one of two modes tracked in state_0_. While bit 0b1 is set, a
 * linked list of Object0Data entries is used: each entry holds a library specialized for the first
 * value it saw plus its own IndirectCallData, and execute calls the first entry whose library
 * accepts the value. When the list is full and no entry accepts, executeAndSpecialize switches to
 * bit 0b10. The list is then dropped, and every later call uses the uncached library with one
 * IndirectCallData for this node. Bit 2 of state_0_ belongs to the inlined raise node of the
 * second mode.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(WritableBufferConversionNode.class)
public final class WritableBufferConversionNodeGen extends WritableBufferConversionNode {

    private static final InlineSupport.StateField OBJECT0__WRITABLE_BUFFER_CONVERSION_NODE_OBJECT0_STATE_0_UPDATER = InlineSupport.StateField.create(Object0Data.lookup_(), "object0_state_0_");
    /**
     * state_0_ needs its own updater because the second mode's raise node is inlined into bit 2 of
     * it.
     */
    private static final InlineSupport.StateField STATE_0_WritableBufferConversionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Used to read and compare-and-set the list head, so threads specializing at the same time do
     * not lose entries.
     */
    static final InlineSupport.ReferenceField<Object0Data> OBJECT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "object0_cache", Object0Data.class);
    /**
     * Each list entry is its own inlining target, so this single static node keeps its bit in the
     * entry's object0_state_0_.
     */
    private static final PRaiseNode.Lazy INLINED_OBJECT0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, OBJECT0__WRITABLE_BUFFER_CONVERSION_NODE_OBJECT0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Object0Data.lookup_(), "object0_raiseNode__field1_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_OBJECT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_WritableBufferConversionNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "object1_raiseNode__field1_", Node.class)));
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Bits 0 and 1 select the mode, which is why execute tests only 0b11; bit 2 is raise node
     * state.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    @Child @InlineSupport.UnsafeAccessedField private Object0Data object0_cache;
    /**
     * Set once the uncached mode is chosen; a non-null value means that mode's state has been
     * published.
     */
    @CompilerDirectives.CompilationFinal private IndirectCallData object1_indirectCallData_;
    @Child @InlineSupport.UnsafeAccessedField private Node object1_raiseNode__field1_;

    private WritableBufferConversionNodeGen(String builtinName) {
        super(builtinName);
    }

    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if ((state_0 & 0b11) != 0) {
            if ((state_0 & 0b1) != 0 /* is-active doObject(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PRaiseNode.Lazy) */) {
                // The list runs newest first and the first entry whose library accepts wins;
                // @ExplodeLoop unrolls this bounded walk in compiled code.
                for (Object0Data s0_ = object0_cache; s0_ != null; s0_ = s0_.next_) {
                    if (s0_.acquireLib_.accepts(arg0Value)) {
                        Node inliningTarget__ = s0_;
                        return doObject(frameValue, arg0Value, inliningTarget__, s0_.indirectCallData_, s0_.acquireLib_, INLINED_OBJECT0_RAISE_NODE_);
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active doObject(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PRaiseNode.Lazy) */) {
                IndirectCallData indirectCallData__ = object1_indirectCallData_;
                if (indirectCallData__ != null) {
                    // The uncached library has no node of its own, so this node is set as the
                    // encapsulating node for the call, and the previous one is restored in
                    // finally, even on an exception.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        Node inliningTarget__ = this;
                        PythonBufferAcquireLibrary acquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                        return doObject(frameValue, arg0Value, inliningTarget__, indirectCallData__, acquireLib__, INLINED_OBJECT1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        // The cached list is only searched or extended while the uncached mode is inactive; once
        // that mode is active, control goes straight to the block below.
        if ((state_0 & 0b10) == 0 /* only-active doObject(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PRaiseNode.Lazy) */) {
            while (true) {
                int count0_ = 0;
                // Volatile read of the head; s0_original is kept so the compare-and-set below can
                // detect a change made by another thread.
                Object0Data s0_ = OBJECT0_CACHE_UPDATER.getVolatile(this);
                Object0Data s0_original = s0_;
                while (s0_ != null) {
                    if (s0_.acquireLib_.accepts(arg0Value)) {
                        inliningTarget__ = s0_;
                        break;
                    }
                    count0_++;
                    s0_ = s0_.next_;
                }
                // count0_ counts the entries that rejected the value. A new entry is added only
                // when none accepts and count0_ is below
                // PythonOptions.getCallSiteInlineCacheMaxDepth(). When count0_ equals that limit,
                // s0_ stays null, the loop breaks and the uncached mode takes over.
                if (s0_ == null && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                    // The new entry points at the old head and becomes the new head; its call data
                    // and library are filled in before it is published.
                    s0_ = insert(new Object0Data(s0_original));
                    inliningTarget__ = s0_;
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.indirectCallData_ = indirectCallData__;
                    // The library is created for this exact value, so a later value it does not
                    // accept needs another entry.
                    PythonBufferAcquireLibrary acquireLib__ = s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value)));
                    Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.acquireLib_ = acquireLib__;
                    // If another thread replaced the head in the meantime, this entry is discarded
                    // and the search restarts against the new list.
                    if (!OBJECT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        continue;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doObject(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PRaiseNode.Lazy) */;
                }
                if (s0_ != null) {
                    return doObject(frameValue, arg0Value, inliningTarget__, s0_.indirectCallData_, s0_.acquireLib_, INLINED_OBJECT0_RAISE_NODE_);
                }
                break;
            }
        }
        {
            PythonBufferAcquireLibrary acquireLib__ = null;
            Node inliningTarget__1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                inliningTarget__1 = this;
                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the call data before the field is set, because execute uses
                // that field as its readiness check.
                VarHandle.storeStoreFence();
                object1_indirectCallData_ = indirectCallData__;
                acquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                // Switching modes drops every cached entry and clears bit 0b1. For example, state
                // 0b1 becomes (0b1 & 0xfffffffe) | 0b10 = 0b10, and bit 2 is kept.
                object0_cache = null;
                state_0 = state_0_ = state_0 & 0xfffffffe /* remove-inactive doObject(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PRaiseNode.Lazy) */ | 0b10 /* add-active doObject(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PRaiseNode.Lazy) */;
                return doObject(frameValue, arg0Value, inliningTarget__1, indirectCallData__, acquireLib__, INLINED_OBJECT1_RAISE_NODE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }
    }

    @NeverDefault
    public static WritableBufferConversionNode create(String builtinName) {
        return new WritableBufferConversionNodeGen(builtinName);
    }

    @GeneratedBy(WritableBufferConversionNode.class)
    @DenyReplace
    private static final class Object0Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Links to the entry that was the head before this one was added; null ends the list.
         */
        @Child Object0Data next_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object0_state_0_;
        /**
         * Created with this entry as its node, so each cached library has its own call data.
         */
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
        @Child PythonBufferAcquireLibrary acquireLib_;
        @Child @InlineSupport.UnsafeAccessedField private Node object0_raiseNode__field1_;

        Object0Data(Object0Data next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}

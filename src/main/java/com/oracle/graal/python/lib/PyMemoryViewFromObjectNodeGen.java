/*
 * Converts any Python value into a PMemoryView by picking one of four paths: an existing
 * memoryview, a native object, a pickle buffer, or any other managed object. The node starts with
 * no path active. The first call for each kind goes through executeAndSpecialize, which builds the
 * helper nodes that path needs, sets a bit in state_0_ and delegates to the matching static method
 * on PyMemoryViewFromObject. Later calls to execute test those bits in the same order and reuse
 * the cached helpers. The object factory and buffer-access library are shared between paths, while
 * per-path helpers and their own state words live in the FallbackData and FromNativeData child
 * nodes.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.pickle.PPickleBuffer;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.CreateMemoryViewFromNativeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.CreateMemoryViewFromNativeNodeGen;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.InitFlagsNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodesFactory.InitFlagsNodeGen;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.graal.python.nodes.HiddenAttr.ReadNode;
import com.oracle.graal.python.nodes.HiddenAttrFactory.ReadNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Specializing node with four paths that can be active at the same time; its only entry points are
 * create and execute.
 */
@GeneratedBy(PyMemoryViewFromObject.class)
public final class PyMemoryViewFromObjectNodeGen extends PyMemoryViewFromObject {

    /**
     * Updater over state_0_; the inlined raise nodes below take single bits of it through
     * subUpdater, so they share this int with the path bits instead of owning a field.
     */
    private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Updater over the state int kept inside FromNativeData; it is reached through that class's
     * lookup() because the field is private there.
     */
    private static final StateField FROM_NATIVE_STATE_UPDATER = StateField.create(FromNativeData.lookup(), "fromNative_state_0_");
    /**
     * Updater over fallback_state_0_ in FallbackData, which is split below among the inlined
     * fallback helpers.
     */
    private static final StateField FALLBACK_STATE_UPDATER = StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * Raise node for the memoryview path, using bit 4 of state_0_ and one node reference held
     * directly in this class.
     */
    private static final Lazy INLINED_FROM_MEMORY_VIEW_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromMemoryView_raiseNode__field1_", Node.class)));
    /**
     * Native-creation node stored in FromNativeData: one state bit plus four node references, all
     * declared in that holder.
     */
    private static final CreateMemoryViewFromNativeNode INLINED_FROM_NATIVE_NODE = CreateMemoryViewFromNativeNodeGen.inline(InlineSupport.InlineTarget.create(CreateMemoryViewFromNativeNode.class, FROM_NATIVE_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNative_fromNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNative_fromNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNative_fromNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNative_fromNativeNode__field4_", Node.class)));
    private static final Lazy INLINED_FROM_PICKLE_BUFFER_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromPickleBuffer_raiseNode__field1_", Node.class)));
    /**
     * Each condition profile uses two bits: bits 0-1 here and bits 2-3 in the next line, both in
     * fallback_state_0_.
     */
    private static final InlinedConditionProfile INLINED_FALLBACK_HAS_SLOT_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_STATE_UPDATER.subUpdater(0, 2)));
    private static final InlinedConditionProfile INLINED_FALLBACK_IS_BUILTIN_CLASS_TYPE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_STATE_UPDATER.subUpdater(2, 2)));
    /**
     * The class lookup gets 17 bits (4 through 20). The two reads and the raise node then take
     * bits 21, 22 and 23, so the fallback state uses 24 bits of its int.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(4, 17), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class)));
    private static final ReadNode INLINED_FALLBACK_READ_GET_BUFFER_NODE = ReadNodeGen.inline(InlineSupport.InlineTarget.create(ReadNode.class, FALLBACK_STATE_UPDATER.subUpdater(21, 1), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_readGetBufferNode__field1_", Node.class)));
    private static final ReadNode INLINED_FALLBACK_READ_RELEASE_BUFFER_NODE = ReadNodeGen.inline(InlineSupport.InlineTarget.create(ReadNode.class, FALLBACK_STATE_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_readReleaseBufferNode__field1_", Node.class)));
    /**
     * Inlined with neither a state updater nor reference fields, so this node keeps no storage for
     * it.
     */
    private static final InitFlagsNode INLINED_FALLBACK_INIT_FLAGS_NODE = InitFlagsNodeGen.inline(InlineSupport.InlineTarget.create(InitFlagsNode.class));
    private static final Lazy INLINED_FALLBACK_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FALLBACK_STATE_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_raiseNode__field1_", Node.class)));
    /**
     * Library factories resolved once per class. Each path creates dispatched instances from them
     * on first use.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Bits 0-3 mark the active paths: memoryview, native, pickle buffer and fallback. Bits 4 and 5
     * belong to the two inlined raise nodes. For example, after a memoryview and then a plain
     * object have been seen, the low bits read 0b1001.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Shared by the memoryview and fallback paths. Whichever path runs first creates it, and the
     * other reuses it.
     */
    @Child private PythonObjectFactory factory;
    /**
     * Shared by the pickle-buffer and fallback paths in the same way as factory.
     */
    @Child private PythonBufferAccessLibrary bufferLib;
    @Child @UnsafeAccessedField private Node fromMemoryView_raiseNode__field1_;
    /**
     * Set only when the native path is specialized; it serves as that path's inlining target and
     * storage.
     */
    @Child private FromNativeData fromNative_cache;
    /**
     * A separate node of this same type with its own state, created once for the pickle-buffer
     * path and then reused.
     */
    @Child private PyMemoryViewFromObject fromPickleBuffer_recursive_;
    @Child @UnsafeAccessedField private Node fromPickleBuffer_raiseNode__field1_;
    /**
     * Holder for every fallback-only helper. It is published only after all of its fields are
     * filled.
     */
    @Child private FallbackData fallback_cache;

    /**
     * Private, so instances come only from create() and begin with state zero.
     */
    private PyMemoryViewFromObjectNodeGen() {
    }

    /**
     * Accepts a value for the fallback path unless the value belongs to one of the three specific
     * kinds whose path is not active yet. Such a value is refused so that it gets its own
     * specialization rather than going through fromManaged.
     */
    @SuppressWarnings("unused")
    private boolean fallbackGuard(int state, Object value) {
        // The same test repeats for each kind with that kind's bit. When the bit is set, the
        // branch earlier in execute normally claims the value first.
        if ((state & 0b1) == 0 && value instanceof PMemoryView) {
            return false;
        }
        if ((state & 0b10) == 0 && value instanceof PythonNativeObject) {
            return false;
        }
        if ((state & 0b100) == 0 && value instanceof PPickleBuffer) {
            return false;
        }
        // Covers every value that is none of the three kinds, and those kinds whose own path is
        // already active.
        return true;
    }

    /**
     * Fast path that tries only the paths already active, in a fixed order, and falls back to
     * specialization when none of them applies.
     */
    @Override
    public PMemoryView execute(VirtualFrame frameValue, Object valueValue) {
        int state_0 = state_0_;
        // Masking with 0b1111 ignores bits 4 and 5, so raise-node state alone never counts as an
        // active path. A zero result goes straight to specialization.
        if ((state_0 & 0b1111) != 0) {
            if ((state_0 & 0b1) != 0 && valueValue instanceof PMemoryView valueValue_) {
                PythonObjectFactory factoryValue__shared = this.factory;
                // A null shared field is not passed on; control then falls through to the next
                // checks and at worst to executeAndSpecialize.
                if (factoryValue__shared != null) {
                    Node inliningTarget__shared = this;
                    return PyMemoryViewFromObject.fromMemoryView(valueValue_, inliningTarget__shared, factoryValue__shared, INLINED_FROM_MEMORY_VIEW_RAISE_NODE);
                }
            }
            if ((state_0 & 0b10) != 0 && valueValue instanceof PythonNativeObject valueValue1) {
                FromNativeData this_fromNative_cache__shared = this.fromNative_cache;
                if (this_fromNative_cache__shared != null) {
                    // The native path passes its holder as the inlining target, because the
                    // inlined native node's fields and state bit live there rather than in this
                    // node.
                    Node inliningTarget__shared1 = this_fromNative_cache__shared;
                    return PyMemoryViewFromObject.fromNative(valueValue1, inliningTarget__shared1, INLINED_FROM_NATIVE_NODE);
                }
            }
            // This path needs both the shared bufferLib and the recursive node to be present
            // before it runs.
            if ((state_0 & 0b100) != 0 && valueValue instanceof PPickleBuffer valueValue2) {
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                if (bufferLib__shared != null) {
                    PyMemoryViewFromObject fromPickleBuffer_recursive__shared = this.fromPickleBuffer_recursive_;
                    if (fromPickleBuffer_recursive__shared != null) {
                        Node inliningTarget__shared2 = this;
                        return PyMemoryViewFromObject.fromPickleBuffer(frameValue, valueValue2, inliningTarget__shared2, bufferLib__shared, fromPickleBuffer_recursive__shared, INLINED_FROM_PICKLE_BUFFER_RAISE_NODE);
                    }
                }
            }
            // The fallback has no type test of its own. Any value can reach it, subject to
            // fallbackGuard below.
            if ((state_0 & 0b1000) != 0) {
                FallbackData fallback_cache__shared = this.fallback_cache;
                if (fallback_cache__shared != null) {
                    PythonBufferAccessLibrary bufferLib__shared1 = this.bufferLib;
                    if (bufferLib__shared1 != null) {
                        PythonObjectFactory factoryValue__shared1 = this.factory;
                        if (factoryValue__shared1 != null) {
                            Node inliningTarget__shared3 = fallback_cache__shared;
                            // For example, with state 0b1000 and a PPickleBuffer, bit 0b100 is
                            // clear, so the guard returns false and the call specializes the
                            // pickle-buffer path, which raises the state to 0b1100.
                            if (fallbackGuard(state_0, valueValue)) {
                                return PyMemoryViewFromObject.fromManaged(frameValue, valueValue, inliningTarget__shared3, fallback_cache__shared.indirectCallData_, fallback_cache__shared.bufferAcquireLib_, bufferLib__shared1, INLINED_FALLBACK_HAS_SLOT_PROFILE, INLINED_FALLBACK_IS_BUILTIN_CLASS_TYPE_PROFILE, INLINED_FALLBACK_GET_CLASS_NODE, INLINED_FALLBACK_READ_GET_BUFFER_NODE, INLINED_FALLBACK_READ_RELEASE_BUFFER_NODE, fallback_cache__shared.callNode_, factoryValue__shared1, INLINED_FALLBACK_INIT_FLAGS_NODE, fallback_cache__shared.lengthNode_, fallback_cache__shared.atIndexNode_, INLINED_FALLBACK_RAISE_NODE);
                            }
                        }
                    }
                }
            }
        }
        // Reached when no active path took the value. Compiled code for this node is discarded
        // because the state is about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue);
    }

    /**
     * Checks the same kinds in the same order as execute, and the first match wins. A value
     * reaching the end is none of the three kinds, so no guard call is needed before the fallback.
     * Each branch stores its caches before writing the new state bit.
     */
    private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object valueValue) {
        int state_0 = state_0_;
        Node inliningTarget;
        // Memoryview path: it needs only the shared factory and its inlined raise node.
        if (valueValue instanceof PMemoryView) {
            inliningTarget = this;
            PythonObjectFactory factoryValue__shared;
            // An existing factory from the fallback path is reused; otherwise a new one is
            // inserted as a child of this node.
            PythonObjectFactory factory__shared = this.factory;
            if (factory__shared != null) {
                factoryValue__shared = factory__shared;
            } else {
                factoryValue__shared = insert(PythonObjectFactory.create());
                // A null from the initializer is rejected, because a null shared field means "not
                // yet created" to every path.
                if (factoryValue__shared == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The field is re-read so that a factory already stored is never overwritten.
            if (factory == null) {
                // Orders the writes that build the new child before the store that publishes it,
                // so a thread that reads the field as non-null also sees an initialized node.
                VarHandle.storeStoreFence();
                this.factory = factoryValue__shared;
            }
            // The new bit is added to the bits already set; the earlier paths stay active.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PyMemoryViewFromObject.fromMemoryView(((PMemoryView) valueValue), inliningTarget, factoryValue__shared, INLINED_FROM_MEMORY_VIEW_RAISE_NODE);
        }
        if (valueValue instanceof PythonNativeObject) {
            // A fresh holder is built whenever this branch runs. The holder becomes the inlining
            // target for the native-creation node.
            FromNativeData this_fromNative_cache__shared = insert(new FromNativeData());
            inliningTarget = this_fromNative_cache__shared;
            VarHandle.storeStoreFence();
            this.fromNative_cache = this_fromNative_cache__shared;
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return PyMemoryViewFromObject.fromNative(((PythonNativeObject) valueValue), inliningTarget, INLINED_FROM_NATIVE_NODE);
        }
        Node inliningTarget1;
        // Pickle-buffer path: it needs the shared bufferLib, a recursive node and its own raise
        // bit.
        if (valueValue instanceof PPickleBuffer) {
            inliningTarget1 = this;
            PythonBufferAccessLibrary bufferLib__shared;
            PythonBufferAccessLibrary bufferLib__shared1 = this.bufferLib;
            if (bufferLib__shared1 != null) {
                bufferLib__shared = bufferLib__shared1;
            } else {
                // A dispatched library that caches up to three receiver kinds before it switches
                // to a generic dispatch.
                bufferLib__shared = insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3));
                if (bufferLib__shared == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (bufferLib == null) {
                VarHandle.storeStoreFence();
                this.bufferLib = bufferLib__shared;
            }
            // Always created fresh on this branch. A null result fails at once rather than being
            // stored.
            PyMemoryViewFromObject fromPickleBuffer_recursive__shared = insert(PyMemoryViewFromObject.create());
            Objects.requireNonNull(fromPickleBuffer_recursive__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromPickleBuffer_recursive_ = fromPickleBuffer_recursive__shared;
            state_0 = state_0 | 0b100;
            state_0_ = state_0;
            return PyMemoryViewFromObject.fromPickleBuffer(frameValue, ((PPickleBuffer) valueValue), inliningTarget1, bufferLib__shared, fromPickleBuffer_recursive__shared, INLINED_FROM_PICKLE_BUFFER_RAISE_NODE);
        }
        // Every fallback-only helper is inserted under this holder, which makes the holder their
        // parent. The fallback static method also gets the holder as its inlining target.
        FallbackData fallback_cache__shared = insert(new FallbackData());
        inliningTarget1 = fallback_cache__shared;
        // Indirect-call data is made for the holder node, not for this node.
        IndirectCallData fallback_indirectCallData__shared = IndirectCallData.createFor(fallback_cache__shared);
        Objects.requireNonNull(fallback_indirectCallData__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallback_cache__shared.indirectCallData_ = fallback_indirectCallData__shared;
        // The acquire library is used only by the fallback path and is never shared.
        PythonBufferAcquireLibrary fallback_bufferAcquireLib__shared = fallback_cache__shared.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY.createDispatched(3));
        Objects.requireNonNull(fallback_bufferAcquireLib__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallback_cache__shared.bufferAcquireLib_ = fallback_bufferAcquireLib__shared;
        PythonBufferAccessLibrary bufferLib__shared2;
        // If the pickle-buffer path already created bufferLib, it is reused. Otherwise it is
        // created under the holder and then stored in this node's shared field.
        PythonBufferAccessLibrary bufferLib__shared3 = this.bufferLib;
        if (bufferLib__shared3 != null) {
            bufferLib__shared2 = bufferLib__shared3;
        } else {
            bufferLib__shared2 = fallback_cache__shared.insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3));
            if (bufferLib__shared2 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        // Only an empty field is filled, so a library that another path already uses stays in
        // place.
        if (bufferLib == null) {
            this.bufferLib = bufferLib__shared2;
        }
        CallNode fallback_callNode__shared = fallback_cache__shared.insert(CallNode.create());
        Objects.requireNonNull(fallback_callNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallback_cache__shared.callNode_ = fallback_callNode__shared;
        PythonObjectFactory factoryValue__shared1;
        // The same reuse rule applies to the factory: one left by the memoryview path is reused,
        // otherwise it is created under the holder.
        PythonObjectFactory factory__shared1 = this.factory;
        if (factory__shared1 != null) {
            factoryValue__shared1 = factory__shared1;
        } else {
            factoryValue__shared1 = fallback_cache__shared.insert(PythonObjectFactory.create());
            if (factoryValue__shared1 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        if (factory == null) {
            this.factory = factoryValue__shared1;
        }
        // The two string nodes are cached for fromManaged and are used only on this path.
        CodePointLengthNode fallback_lengthNode__shared = fallback_cache__shared.insert(CodePointLengthNode.create());
        Objects.requireNonNull(fallback_lengthNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallback_cache__shared.lengthNode_ = fallback_lengthNode__shared;
        CodePointAtIndexNode fallback_atIndexNode__shared = fallback_cache__shared.insert(CodePointAtIndexNode.create());
        Objects.requireNonNull(fallback_atIndexNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallback_cache__shared.atIndexNode_ = fallback_atIndexNode__shared;
        // One fence covers every write into the holder above, before it is published in the next
        // line.
        VarHandle.storeStoreFence();
        this.fallback_cache = fallback_cache__shared;
        // Setting 0b1000 leaves the earlier bits alone, so all four paths can be active together.
        state_0 = state_0 | 0b1000;
        state_0_ = state_0;
        // The first call uses the local values just built; later calls read the same objects back
        // from the holder inside execute.
        return PyMemoryViewFromObject.fromManaged(frameValue, valueValue, inliningTarget1, fallback_indirectCallData__shared, fallback_bufferAcquireLib__shared, bufferLib__shared2, INLINED_FALLBACK_HAS_SLOT_PROFILE, INLINED_FALLBACK_IS_BUILTIN_CLASS_TYPE_PROFILE, INLINED_FALLBACK_GET_CLASS_NODE, INLINED_FALLBACK_READ_GET_BUFFER_NODE, INLINED_FALLBACK_READ_RELEASE_BUFFER_NODE, fallback_callNode__shared, factoryValue__shared1, INLINED_FALLBACK_INIT_FLAGS_NODE, fallback_lengthNode__shared, fallback_atIndexNode__shared, INLINED_FALLBACK_RAISE_NODE);
    }

    /**
     * Returns a new node whose first execute always specializes, since its state starts at zero.
     */
    @NeverDefault
    public static PyMemoryViewFromObject create() {
        return new PyMemoryViewFromObjectNodeGen();
    }

    /**
     * Child node that holds the fallback helpers together with the fields and state that its
     * inlined nodes write through the updaters. Marked as not replaceable.
     */
    @GeneratedBy(PyMemoryViewFromObject.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        /**
         * Set once during specialization and then treated as constant by compiled code.
         */
        @CompilationFinal IndirectCallData indirectCallData_;
        @Child PythonBufferAcquireLibrary bufferAcquireLib_;
        @Child CallNode callNode_;
        @Child CodePointLengthNode lengthNode_;
        @Child CodePointAtIndexNode atIndexNode_;

        /**
         * Lets the static updaters reach this class's private fields; they are used in the field
         * declarations at the top of the outer class.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        /**
         * The reference field for the inlined class lookup. Its state bits are 4-20 of
         * fallback_state_0_.
         */
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
        /**
         * Bit layout: profiles 0-1 and 2-3, class lookup 4-20, the two reads 21 and 22, raise 23.
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_readGetBufferNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_readReleaseBufferNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_raiseNode__field1_;
    }

    /**
     * Child node that holds the inlined native-creation node's four references and its state. It
     * exists only once the native path has been specialized.
     */
    @GeneratedBy(PyMemoryViewFromObject.class)
    @DenyReplace
    private static final class FromNativeData extends Node implements SpecializationDataNode {

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        /**
         * Written only through the inlined native node's reference fields, never directly by this
         * class.
         */
        @Child @UnsafeAccessedField private Node fromNative_fromNativeNode__field1_;
        @Child @UnsafeAccessedField private Node fromNative_fromNativeNode__field2_;
        @Child @UnsafeAccessedField private Node fromNative_fromNativeNode__field3_;
        @Child @UnsafeAccessedField private Node fromNative_fromNativeNode__field4_;
        /**
         * Only bit 0 is used, as given by subUpdater(0, 1).
         */
        @CompilationFinal @UnsafeAccessedField private int fromNative_state_0_;
    }
}

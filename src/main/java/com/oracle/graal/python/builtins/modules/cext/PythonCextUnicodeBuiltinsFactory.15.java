package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {
    /**
     * Library factories are resolved once per class load and shared by every node instance in this
     * factory.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.class)
    static final class PyTruffleUnicode_AsUnicodeAndSizeNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * All inlined profiles and nodes share the single int state_0_. Bits 0 and 1 select the
         * specializations, bits 2-3 and 4-5 belong to the two condition profiles, and bits 6-10
         * belong to the wide-char node. Ranges must not overlap. Widening one means shifting the
         * ones after it.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UNICODE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER.subUpdater(4, 2)));
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_UNICODE_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_PyTruffleUnicode_AsUnicodeAndSize_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicode_asWideCharNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private InteropLibrary unicode_lib_;
        @Child private CStructAccess.WriteLongNode unicode_writeLongNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node unicode_asWideCharNode__field1_;
        @Child private PRaiseNode fallback_raiseNode_;

        private PyTruffleUnicode_AsUnicodeAndSizeNodeGen() {
        }

        // The fallback applies unless the unicode specialization is inactive and would match.
        private boolean fallbackGuard_(int state_0, Object value, Object size) {
            // Bit 0 is the unicode specialization. While it is off, a PString must reach
            // executeAndSpecialize so that it can activate it, so the fallback refuses it here.
            if ((state_0 & 0b1) == 0 && (value instanceof PString)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value, Object size) {
            int state_0 = state_0_;
            // Mask 0b11 covers both specialization bits. With neither bit set, nothing has been
            // specialized yet and the node goes straight to executeAndSpecialize.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && value instanceof PString) {
                    PString value_ = (PString) value;
                    InteropLibrary lib__ = this.unicode_lib_;
                    if (lib__ != null) {
                        CStructAccess.WriteLongNode writeLongNode__ = this.unicode_writeLongNode_;
                        if (writeLongNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doUnicode(value_, size, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__, INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                    // Both bits can be set: once the fallback is active, a PString still goes to
                    // doUnicode first if its caches are ready. The guard re-checks the unicode bit
                    // so that a PString is never sent to doError while the unicode specialization
                    // is inactive but would match; it goes back to specialization instead.
                    if (raiseNode__ != null && fallbackGuard_(state_0, value, size)) {
                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doError(value, size, raiseNode__);
                    }
                }
            }
            // Any case not handled by an active, fully cached specialization gets here. Compiled
            // code is invalidated so that the newly added state is picked up on recompilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size);
        }

        private Object executeAndSpecialize(Object value, Object size) {
            int state_0 = state_0_;
            // Only the unicode path uses an inlining target. The fallback path never passes it, so
            // it stays null there.
            Node inliningTarget__ = null;
            if (value instanceof PString) {
                inliningTarget__ = this;
                // A dispatched library with limit 2 can handle up to two receiver types before it
                // becomes generic.
                InteropLibrary lib__ = insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the fully built child before the field store, so another thread
                // that sees a non-null unicode_lib_ also sees an initialized library. The fast
                // path treats null as "not ready" and respecializes.
                VarHandle.storeStoreFence();
                this.unicode_lib_ = lib__;
                CStructAccess.WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_writeLongNode_ = writeLongNode__;
                // The state bit is published only after both cached fields are stored. A thread
                // that sees bit 0 set can still find a null field, though, so execute null-checks
                // each one before use.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doUnicode((PString) value, size, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__,
                                INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
            }
            // Any value that is not a PString, including null, reaches the fallback. doError
            // receives a cached raise node. Bit 0b10 stays set once added, so the fallback stays
            // active for later calls.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize.doError(value, size, raiseNode__);
        }

        /**
         * create never returns null, which lets callers cache the result without the
         * neverDefault=false opt-out.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUnicodeAndSize create() {
            return new PyTruffleUnicode_AsUnicodeAndSizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode.class)
    static final class PyTruffleUnicode_FillUnicodeNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_FillUnicode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyTruffleUnicode_FillUnicode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_PyTruffleUnicode_FillUnicode_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
        @Child private CStructAccess.WriteLongNode writeLongNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node asWideCharNode__field1_;
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child private CStructAccess.WritePointerNode writePointerNode_;
        @Child private CStructAccess.AllocateNode allocateNode_;
        @Child private CStructAccess.WriteByteNode writeByteNode_;

        private PyTruffleUnicode_FillUnicodeNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Every cached child is null-checked before the call. A racing thread may have set bit
            // 0 before all stores were visible, and a null sends the call back to specialization.
            if ((state_0 & 0b1) != 0 && value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_;
                if (writeLongNode__ != null) {
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                    if (bufferLib__ != null) {
                        CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                        if (writePointerNode__ != null) {
                            CStructAccess.AllocateNode allocateNode__ = this.allocateNode_;
                            if (allocateNode__ != null) {
                                CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_;
                                if (writeByteNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode.doNative(value_, inliningTarget__, INLINED_CAST_, writeLongNode__, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__,
                                                    writePointerNode__, allocateNode__, writeByteNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Only PythonAbstractNativeObject is supported. There is no fallback, so any other
            // value makes executeAndSpecialize throw instead of returning.
            if (value instanceof PythonAbstractNativeObject) {
                inliningTarget__ = this;
                CStructAccess.WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_ = writeLongNode__;
                // A dispatched buffer library with limit 1 is specialized to the first receiver
                // type it sees.
                PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                CStructAccess.WritePointerNode writePointerNode__ = insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                CStructAccess.AllocateNode allocateNode__ = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                CStructAccess.WriteByteNode writeByteNode__ = insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                // The state is set after all five children are stored, each behind its own
                // store-store fence. Calls on other threads therefore see either a complete cache
                // or a null that sends them back to specialization.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode.doNative((PythonAbstractNativeObject) value, inliningTarget__, INLINED_CAST_, writeLongNode__, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__, writePointerNode__,
                                allocateNode__, writeByteNode__);
            }
            // The exception carries the node and the offending value. The null stands for the
            // missing source-section info, and no cached state changes.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUnicode create() {
            return new PyTruffleUnicode_FillUnicodeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8.class)
    static final class PyTruffleUnicode_FillUtf8NodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8 {

        /**
         * Unlike the other two nodes, this one has no inlined nodes, so the whole int only records
         * whether doNative is active. Any non-zero value means it is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CStructAccess.WriteLongNode writeLongNode_;
        @Child private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String_;
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child private CStructAccess.WritePointerNode writePointerNode_;
        @Child private CStructAccess.AllocateNode allocateNode_;
        @Child private CStructAccess.WriteByteNode writeByteNode_;

        private PyTruffleUnicode_FillUtf8NodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Seeing a non-zero state still does not ensure every child store is visible. The null
            // checks below send partly published caches back through specialization.
            if (state_0 != 0 && value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_;
                if (writeLongNode__ != null) {
                    PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.asUTF8String_;
                    if (asUTF8String__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                            if (writePointerNode__ != null) {
                                CStructAccess.AllocateNode allocateNode__ = this.allocateNode_;
                                if (allocateNode__ != null) {
                                    CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_;
                                    if (writeByteNode__ != null) {
                                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8.doNative(value_, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            if (value instanceof PythonAbstractNativeObject) {
                CStructAccess.WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_ = writeLongNode__;
                // The UTF-8 encoding step is a separate cached child node, not an inlined one, so
                // it keeps its own specialization state.
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = insert(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create());
                Objects.requireNonNull(asUTF8String__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asUTF8String_ = asUTF8String__;
                PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                CStructAccess.WritePointerNode writePointerNode__ = insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                CStructAccess.AllocateNode allocateNode__ = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                CStructAccess.WriteByteNode writeByteNode__ = insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8.doNative((PythonAbstractNativeObject) value, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
            }
            // Values that are not native objects are rejected here without changing the state, so
            // a later native value can still specialize normally.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FillUtf8 create() {
            return new PyTruffleUnicode_FillUtf8NodeGen();
        }

    }

}

package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Objects;

// Generated node classes for the C API unicode builtins; each caches its child nodes on first use.
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.class)
    static final class PyUnicode_EncodeFSDefaultNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault {

        private static final InlineSupport.StateField STATE_0_PyUnicode_EncodeFSDefault_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The string cast node is inlined into this node: its state lives in bits 1 to 8 of
         * state_0_, above the active bit 0, and its child nodes live in the two castStr fields
         * below.
         */
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyUnicode_EncodeFSDefault_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encode_;
        @Node.Child private PythonObjectFactory factory_;

        private PyUnicode_EncodeFSDefaultNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            int state = state_0_;
            // Fast path: bit 0 set means both cached children were installed; the null checks
            // still guard against a racing first execution.
            if ((state & 0b1) != 0 /* is-active fromObject(Object) */ ) {
                CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encode_;
                if (encodeNodeCached != null) {
                    PythonObjectFactory factoryCached = this.factory_;
                    if (factoryCached != null) {
                        Node inliningTarget = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(object, inliningTarget, INLINED_CAST_STR_, encodeNodeCached, factoryCached);
                    }
                }
            }
            // Any miss invalidates compiled code and falls back to the interpreter to install the
            // cache and set the state bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        private PBytes executeAndSpecialize(Object object) {
            int state = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            encodeNodeCached = Objects.requireNonNull(encodeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible before the field that publishes it, so
            // a thread reading the field never sees a half-initialized node.
            VarHandle.storeStoreFence();
            this.encode_ = encodeNodeCached;
            PythonObjectFactory factoryCached = this.insert(PythonObjectFactory.create());
            factoryCached = Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factoryCached;
            // The active bit is set only after both cached children are stored; the fast path
            // checks the bit first and then each child for null, so a reader never uses a missing
            // child.
            state |= 0b1 /* add-active fromObject(Object) */ ;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(object, inliningTarget, INLINED_CAST_STR_, encodeNodeCached, factoryCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault create() {
            return new PyUnicode_EncodeFSDefaultNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromWideChar.class)
    static final class PyUnicode_FromWideCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromWideChar {

        private static final InlineSupport.StateField STATE_0_PyUnicode_FromWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The array reader is inlined: its state occupies bits 1 to 5 of state_0_, and its three
         * child nodes live in the readArray fields, so bit 0 remains free for the doInt flag.
         */
        private static final CExtCommonNodes.ReadUnicodeArrayNode INLINED_READ_ARRAY_ = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class, STATE_0_PyUnicode_FromWideChar_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field3_;
        @Node.Child private TruffleString.FromIntArrayUTF32Node fromArray_;
        @Node.Child private PythonObjectFactory factory_;

        private PyUnicode_FromWideCharNodeGen() {
        }

        @Override
        public Object execute(Object object, Object size) {
            int state = state_0_;
            // The cached case only accepts a boxed Long size; any other size type falls through to
            // specialization.
            if ((state & 0b1) != 0 /* is-active doInt(Object, long) */  && size instanceof Long) {
                long sizeLong = (long) size;
                TruffleString.FromIntArrayUTF32Node fromArrayCached = this.fromArray_;
                if (fromArrayCached != null) {
                    PythonObjectFactory factoryCached = this.factory_;
                    if (factoryCached != null) {
                        Node inliningTarget = this;
                        return doInt(object, sizeLong, inliningTarget, INLINED_READ_ARRAY_, fromArrayCached, factoryCached);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, size);
        }

        private Object executeAndSpecialize(Object object, Object size) {
            int state = state_0_;
            Node inliningTarget = null;
            if (size instanceof Long) {
                long sizeLong = (long) size;
                inliningTarget = this;
                TruffleString.FromIntArrayUTF32Node fromArrayCached = this.insert(TruffleString.FromIntArrayUTF32Node.create());
                fromArrayCached = Objects.requireNonNull(fromArrayCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromArray_ = fromArrayCached;
                PythonObjectFactory factoryCached = this.insert(PythonObjectFactory.create());
                factoryCached = Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryCached;
                state |= 0b1 /* add-active doInt(Object, long) */ ;
                state_0_ = state;
                return doInt(object, sizeLong, inliningTarget, INLINED_READ_ARRAY_, fromArrayCached, factoryCached);
            }
            // A size that is not a Long has no matching case, so the call fails with the node and
            // both arguments attached.
            throw new UnsupportedSpecializationException(this, null, object, size);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromWideChar create() {
            return new PyUnicode_FromWideCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.NativeEncoderNode.class)
    static final class NativeEncoderNodeGen extends PythonCextUnicodeBuiltins.NativeEncoderNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child private PRaiseNode fallback_raiseNode_;

        /**
         * The charset passed in is stored by the parent class and fixes the encoding this node
         * produces.
         */
        private NativeEncoderNodeGen(Charset encoding) {
            super(encoding);
        }

        /**
         * Decides whether the generic raising case may handle a call: it must leave out exactly
         * the inputs the two encoding cases accept, otherwise a call with no errors value or a
         * string errors value would raise instead of encoding.
         */
        private boolean fallbackGuard_(int state, Object object, Object errors) {
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                // No-value errors always belong to the first encoding case, whatever bits are set,
                // so the fallback rejects them.
                if (PGuards.isNoValue(errorsCast)) {
                    return false;
                }
            }
            // The TruffleString case claims such values only until its own bit is set; until then
            // the fallback must not take them, so a later specialization of that case stays
            // reachable.
            if ((state & 0b10) == 0 /* is-not-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object object, Object errors) {
            int state = state_0_;
            // Zero state means no case has run yet, so all checks are skipped and the call goes
            // straight to specialization.
            if (state != 0 /* is-active */ ) {
                if ((state & 0b1) != 0 /* is-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof PNone) {
                    PNone errorsCast = (PNone) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            if (PGuards.isNoValue(errorsCast)) {
                                return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                // Bit 2 is the fallback that raises; it is tried last and only for inputs the
                // guard leaves to it.
                if ((state & 0b100) != 0 /* is-active doUnicode(Object, Object, PRaiseNode) */ ) {
                    PRaiseNode raiseNodeCached = this.fallback_raiseNode_;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard_(state, object, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, errors);
        }

        private Object executeAndSpecialize(Object object, Object errors) {
            int state = state_0_;
            // Cases are tried in declaration order: no-value errors, then a string errors value,
            // then the raising fallback for anything else.
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                if (PGuards.isNoValue(errorsCast)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                    if (encodeNodeShared != null) {
                        encodeNodeCached = encodeNodeShared;
                    } else {
                        encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        // A null here would be indistinguishable from the uninitialized field and
                        // the cache would be rebuilt on every call, so it is refused outright.
                        if (encodeNodeCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The encode node is shared by both encoding cases; it is stored only if still
                    // unset, so a second case never replaces the child the first one already
                    // adopted.
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeCached;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryCached;
                    if (factoryShared != null) {
                        factoryCached = factoryShared;
                    } else {
                        factoryCached = this.insert(PythonObjectFactory.create());
                        if (factoryCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Same sharing rule for the factory: the first case to run installs it, later
                    // cases reuse it.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached;
                    }
                    state |= 0b1 /* add-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */ ;
                    state_0_ = state;
                    return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                }
            }
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                if (encodeNodeShared != null) {
                    encodeNodeCached = encodeNodeShared;
                } else {
                    encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared encode node: reuse the one installed by the no-value case if present,
                // store only when still empty.
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeCached;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryCached;
                if (factoryShared != null) {
                    factoryCached = factoryShared;
                } else {
                    factoryCached = this.insert(PythonObjectFactory.create());
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared factory: stored only when still empty, so both encoding cases keep using
                // one child.
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryCached;
                }
                state |= 0b10 /* add-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */ ;
                state_0_ = state;
                return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
            }
            // Any errors argument that is neither no-value nor a TruffleString ends here and is
            // handed to the raising case.
            PRaiseNode raiseNodeCached = null;
            raiseNodeCached = this.insert(PRaiseNode.create());
            raiseNodeCached = Objects.requireNonNull(raiseNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNodeCached;
            state |= 0b100 /* add-active doUnicode(Object, Object, PRaiseNode) */ ;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.NativeEncoderNode create(Charset encoding) {
            return new NativeEncoderNodeGen(encoding);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String.class)
    static final class _PyUnicode_AsLatin1StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child private PRaiseNode fallback_raiseNode_;

        private _PyUnicode_AsLatin1StringNodeGen() {
        }

        /**
         * Decides whether the generic raising case may handle a call: it must leave out exactly
         * the inputs the two encoding cases accept, otherwise a call with no errors value or a
         * string errors value would raise instead of encoding.
         */
        private boolean fallbackGuard_(int state, Object object, Object errors) {
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                if (PGuards.isNoValue(errorsCast)) {
                    return false;
                }
            }
            // The TruffleString case claims such values only until its own bit is set; until then
            // the fallback must not take them, so a later specialization of that case stays
            // reachable.
            if ((state & 0b10) == 0 /* is-not-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object object, Object errors) {
            int state = state_0_;
            // Zero state means no case has run yet, so all checks are skipped and the call goes
            // straight to specialization.
            if (state != 0 /* is-active */ ) {
                if ((state & 0b1) != 0 /* is-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof PNone) {
                    PNone errorsCast = (PNone) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            if (PGuards.isNoValue(errorsCast)) {
                                return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */  && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                // The raising fallback reuses the NativeEncoderNode implementation and is tried
                // last.
                if ((state & 0b100) != 0 /* is-active doUnicode(Object, Object, PRaiseNode) */ ) {
                    PRaiseNode raiseNodeCached = this.fallback_raiseNode_;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard_(state, object, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, errors);
        }

        private Object executeAndSpecialize(Object object, Object errors) {
            int state = state_0_;
            // Cases are tried in declaration order: no-value errors, then a string errors value,
            // then the raising fallback for anything else.
            if (errors instanceof PNone) {
                PNone errorsCast = (PNone) errors;
                if (PGuards.isNoValue(errorsCast)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                    if (encodeNodeShared != null) {
                        encodeNodeCached = encodeNodeShared;
                    } else {
                        encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNodeCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The encode node is shared by both encoding cases; it is stored only if still
                    // unset, so a second case never replaces the child the first one already
                    // adopted.
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeCached;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryCached;
                    if (factoryShared != null) {
                        factoryCached = factoryShared;
                    } else {
                        factoryCached = this.insert(PythonObjectFactory.create());
                        if (factoryCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Same sharing rule for the factory: the first case to run installs it, later
                    // cases reuse it.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached;
                    }
                    state |= 0b1 /* add-active doUnicode(Object, PNone, EncodeNativeStringNode, PythonObjectFactory) */ ;
                    state_0_ = state;
                    return doUnicode(object, errorsCast, encodeNodeCached, factoryCached);
                }
            }
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeCached;
                if (encodeNodeShared != null) {
                    encodeNodeCached = encodeNodeShared;
                } else {
                    encodeNodeCached = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared encode node: reuse the one installed by the no-value case if present,
                // store only when still empty.
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeCached;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryCached;
                if (factoryShared != null) {
                    factoryCached = factoryShared;
                } else {
                    factoryCached = this.insert(PythonObjectFactory.create());
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared factory: stored only when still empty, so both encoding cases keep using
                // one child.
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryCached;
                }
                state |= 0b10 /* add-active doUnicode(Object, TruffleString, EncodeNativeStringNode, PythonObjectFactory) */ ;
                state_0_ = state;
                return doUnicode(object, errorsCast1, encodeNodeCached, factoryCached);
            }
            // Any errors argument that is neither no-value nor a TruffleString ends here and is
            // handed to the raising case.
            PRaiseNode raiseNodeCached = null;
            raiseNodeCached = this.insert(PRaiseNode.create());
            raiseNodeCached = Objects.requireNonNull(raiseNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNodeCached;
            state |= 0b100 /* add-active doUnicode(Object, Object, PRaiseNode) */ ;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(object, errors, raiseNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String create() {
            return new _PyUnicode_AsLatin1StringNodeGen();
        }

    }
}

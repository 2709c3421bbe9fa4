package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node factories for the C API unicode builtins, each holding its cached specialization
 * state and dispatch logic.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUTF8AndSize.class)
    static final class PyTruffleUnicode_AsUTF8AndSizeNodeGen
            extends PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUTF8AndSize {
        /**
         * All inlined profiles share this single int. Bits 0-1 are the specialization flags, so
         * the two profiles take two bits each at offsets 2 and 4; an overlapping range would
         * corrupt the flags.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state");
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UTF8_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(4, 2)));

        @CompilationFinal
        @UnsafeAccessedField
        private int state;

        @Child
        private InteropLibrary lib;
        @Child
        private CStructAccess.WriteLongNode writeLongNode;
        @Child
        private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String;

        @Child
        private PRaiseNode fallbackRaiseNode;

        private PyTruffleUnicode_AsUTF8AndSizeNodeGen() {
        }

        // Guard for the fallback path to ensure that it is not taken for conditions covered by earlier specializations
        private boolean fallbackGuard(int state, Object obj, Object size) {
            // If the PString specialization is not yet active, a PString must not reach the error
            // path, so that the first PString call can still activate doUnicode.
            if ((state & 1) == 0) {
                return !(obj instanceof PString);
            }
            return true;
        }

        @Override
        public Object execute(Object obj, Object size) {
            int state = this.state;
            // Bit 0 marks the PString specialization as active and bit 1 the fallback; if neither
            // is set, execution falls through to specialization.
            if ((state & 3) != 0) {
                if ((state & 1) != 0 && obj instanceof PString) {
                    PString objCast0 = (PString) obj;
                    InteropLibrary libCached = this.lib;
                    if (libCached != null) {
                        CStructAccess.WriteLongNode writeLongNodeCached = this.writeLongNode;
                        if (writeLongNodeCached != null) {
                            PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8StringCached = this.asUTF8String;
                            if (asUTF8StringCached != null) {
                                Node inliningTarget = this;
                                return doUnicode(objCast0, size, inliningTarget, libCached, INLINED_UNICODE_HAS_SIZE_PROFILE, INLINED_UNICODE_HAS_UTF8_PROFILE, writeLongNodeCached, asUTF8StringCached);
                            }
                        }
                    }
                }
                if ((state & 2) != 0) {
                    PRaiseNode raiseNodeCached = this.fallbackRaiseNode;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard(state, obj, size)) {
                            return doError(obj, size, raiseNodeCached);
                        }
                    }
                }
            }
            // No active specialization matched, so compiled code is invalidated before the node
            // state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, size);
        }

        private Object executeAndSpecialize(Object obj, Object size) {
            int state = this.state;
            Node inliningTarget = null;
            if (obj instanceof PString) {
                PString objCast0 = (PString) obj;
                inliningTarget = this;
                // The interop library is dispatched with a limit of 2, so at most two receiver
                // kinds are cached before it goes generic.
                InteropLibrary libLocal = this.insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(libLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each cached child is published only after a store-store fence, so that a racing
                // reader that sees a non-null field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.lib = libLocal;
                CStructAccess.WriteLongNode writeLongNodeLocal = this.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode = writeLongNodeLocal;
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8StringLocal = this.insert(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create());
                Objects.requireNonNull(asUTF8StringLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asUTF8String = asUTF8StringLocal;
                // The state bit is written last, after all three cached fields are set. The fast
                // path also null-checks each field, so a partly initialized cache just re-enters
                // specialization.
                state = state | 1;
                this.state = state;
                return doUnicode(objCast0, size, inliningTarget, libLocal, INLINED_UNICODE_HAS_SIZE_PROFILE, INLINED_UNICODE_HAS_UTF8_PROFILE, writeLongNodeLocal, asUTF8StringLocal);
            }
            // Any non-PString object ends here and raises; the error path is cached once and is
            // then taken for every matching call.
            PRaiseNode raiseNodeLocal = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackRaiseNode = raiseNodeLocal;
            state = state | 2;
            this.state = state;
            return doError(obj, size, raiseNodeLocal);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_AsUTF8AndSize create() {
            return new PyTruffleUnicode_AsUTF8AndSizeNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString.class)
    static final class _PyUnicode_AsASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString {
        @CompilationFinal
        private int state;

        @Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Child
        private PythonObjectFactory factory;
        @Child
        private PRaiseNode fallbackRaiseNode;

        private _PyUnicode_AsASCIIStringNodeGen() {
        }

        // Guard for the fallback path to ensure that it is not taken for conditions covered by earlier specializations
        private boolean fallbackGuard(int state, Object obj, Object errors) {
            // A PNone that is NO_VALUE always belongs to the first specialization, so only other
            // PNone values may take the fallback.
            if (errors instanceof PNone) return !PGuards.isNoValue((PNone) errors);
            // Until the TruffleString specialization (bit 1) is active, a TruffleString errors
            // argument must specialize instead of raising.
            if ((state & 2) == 0) return !(errors instanceof TruffleString);
            return true;
        }

        @Override
        public Object execute(Object obj, Object errors) {
            int state = this.state;
            if (state != 0) {
                // Bit 0 means errors omitted (NO_VALUE), bit 1 means a TruffleString error mode,
                // and bit 2 means the raising fallback. Several bits may be set at the same time.
                if ((state & 1) != 0 && errors instanceof PNone) {
                    PNone errorsCast0 = (PNone) errors;
                    if (PGuards.isNoValue(errorsCast0)) {
                        CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                        if (encodeNodeCached != null) {
                            PythonObjectFactory factoryCached = this.factory;
                            if (factoryCached != null) {
                                return doUnicode(obj, errorsCast0, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 2) != 0 && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(obj, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                if ((state & 4) != 0) {
                    PRaiseNode raiseNodeCached = this.fallbackRaiseNode;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard(state, obj, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, errors);
        }

        private Object executeAndSpecialize(Object obj, Object errors) {
            int state = this.state;
            if (errors instanceof PNone) {
                PNone errorsCast0 = (PNone) errors;
                if (PGuards.isNoValue(errorsCast0)) {
                    // encodeNode and factory are shared by both encoding specializations. The node
                    // that is already present is reused, so activating the second specialization
                    // creates no duplicate children.
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                    if (encodeNodeShared != null) {
                        encodeNodeLocal = encodeNodeShared;
                    } else {
                        encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        // A shared cache uses null to mean uninitialized, so a null from the
                        // initializer cannot be stored and is rejected.
                        if (encodeNodeLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // This is written only if it is still unset, so an existing shared child is
                    // never replaced.
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeLocal;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryLocal;
                    if (factoryShared != null) {
                        factoryLocal = factoryShared;
                    } else {
                        factoryLocal = this.insert(PythonObjectFactory.create());
                        if (factoryLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryLocal;
                    }
                    // Setting bit 0 leaves any bits already set by other specializations in place.
                    // For example, a state of 2 becomes 3.
                    state = state | 1;
                    this.state = state;
                    return doUnicode(obj, errorsCast0, encodeNodeLocal, factoryLocal);
                }
            }
            // This also catches a PNone errors value that is not NO_VALUE only if it is a
            // TruffleString; any other PNone goes to the fallback.
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                if (encodeNodeShared != null) {
                    encodeNodeLocal = encodeNodeShared;
                } else {
                    encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeLocal;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryLocal;
                if (factoryShared != null) {
                    factoryLocal = factoryShared;
                } else {
                    factoryLocal = this.insert(PythonObjectFactory.create());
                    if (factoryLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryLocal;
                }
                state = state | 2;
                this.state = state;
                return doUnicode(obj, errorsCast1, encodeNodeLocal, factoryLocal);
            }
            // The fallback covers every errors value that is neither NO_VALUE nor a TruffleString,
            // and it delegates to the shared raising handler.
            PRaiseNode raiseNodeLocal = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackRaiseNode = raiseNodeLocal;
            state = state | 4;
            this.state = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeLocal);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString create() {
            return new _PyUnicode_AsASCIIStringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.class)
    static final class _PyUnicode_AsUTF8StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String {
        @CompilationFinal
        private int state;

        @Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;
        @Child
        private PythonObjectFactory factory;
        @Child
        private PRaiseNode fallbackRaiseNode;

        private _PyUnicode_AsUTF8StringNodeGen() {
        }

        // Guard for the fallback path to ensure that it is not taken for conditions covered by earlier specializations
        private boolean fallbackGuard(int state, Object obj, Object errors) {
            // This is the same rule as the ASCII node: NO_VALUE is handled by the first
            // specialization, and a TruffleString by the second once it is active.
            if (errors instanceof PNone) return !PGuards.isNoValue((PNone) errors);
            if ((state & 2) == 0) return !(errors instanceof TruffleString);
            return true;
        }

        @Override
        public Object execute(Object obj, Object errors) {
            int state = this.state;
            // Any nonzero state means at least one specialization is installed. The checks go in
            // order: omitted errors, then string errors, then the raising fallback.
            if (state != 0) {
                if ((state & 1) != 0 && errors instanceof PNone) {
                    PNone errorsCast0 = (PNone) errors;
                    if (PGuards.isNoValue(errorsCast0)) {
                        CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                        if (encodeNodeCached != null) {
                            PythonObjectFactory factoryCached = this.factory;
                            if (factoryCached != null) {
                                return doUnicode(obj, errorsCast0, encodeNodeCached, factoryCached);
                            }
                        }
                    }
                }
                if ((state & 2) != 0 && errors instanceof TruffleString) {
                    TruffleString errorsCast1 = (TruffleString) errors;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeCached = this.encodeNode;
                    if (encodeNodeCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            return doUnicode(obj, errorsCast1, encodeNodeCached, factoryCached);
                        }
                    }
                }
                if ((state & 4) != 0) {
                    PRaiseNode raiseNodeCached = this.fallbackRaiseNode;
                    if (raiseNodeCached != null) {
                        if (fallbackGuard(state, obj, errors)) {
                            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, errors);
        }

        private Object executeAndSpecialize(Object obj, Object errors) {
            int state = this.state;
            if (errors instanceof PNone) {
                PNone errorsCast0 = (PNone) errors;
                if (PGuards.isNoValue(errorsCast0)) {
                    // The encoder and factory children are shared between the NO_VALUE and
                    // TruffleString paths, and are created by whichever path activates first.
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                    if (encodeNodeShared != null) {
                        encodeNodeLocal = encodeNodeShared;
                    } else {
                        encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNodeLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeLocal;
                    }
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryLocal;
                    if (factoryShared != null) {
                        factoryLocal = factoryShared;
                    } else {
                        factoryLocal = this.insert(PythonObjectFactory.create());
                        if (factoryLocal == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryLocal;
                    }
                    // Bits are only ever ORed in, so a specialization, once activated, is never
                    // removed from this node.
                    state = state | 1;
                    this.state = state;
                    return doUnicode(obj, errorsCast0, encodeNodeLocal, factoryLocal);
                }
            }
            if (errors instanceof TruffleString) {
                TruffleString errorsCast1 = (TruffleString) errors;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeShared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNodeLocal;
                if (encodeNodeShared != null) {
                    encodeNodeLocal = encodeNodeShared;
                } else {
                    encodeNodeLocal = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNodeLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeLocal;
                }
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryLocal;
                if (factoryShared != null) {
                    factoryLocal = factoryShared;
                } else {
                    factoryLocal = this.insert(PythonObjectFactory.create());
                    if (factoryLocal == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryLocal;
                }
                state = state | 2;
                this.state = state;
                return doUnicode(obj, errorsCast1, encodeNodeLocal, factoryLocal);
            }
            // This is reached for any errors argument that is neither NO_VALUE nor a
            // TruffleString. The raise node is cached so later calls stay on the fast path.
            PRaiseNode raiseNodeLocal = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackRaiseNode = raiseNodeLocal;
            state = state | 4;
            this.state = state;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(obj, errors, raiseNodeLocal);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String create() {
            return new _PyUnicode_AsUTF8StringNodeGen();
        }
    }
}

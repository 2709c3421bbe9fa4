/*
 * Decides whether an object counts as a Python string by its Java type: TruffleString and PString
 * go to doString and doPString, PythonAbstractNativeObject goes to doNative with a class lookup
 * and a subtype check, and anything else goes to doOther. The uncached variant tests the types
 * again on every call. The inlined variant keeps four bits in the host node, one per case seen so
 * far. Its execute tries only the enabled cases and hands anything else to executeAndSpecialize,
 * which sets the matching bit and, for native objects, builds a NativeData holder. Bits are only
 * ever added, so the set of enabled cases grows and never shrinks.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyUnicodeCheckNode.class)
public final class PyUnicodeCheckNodeGen {

    /**
     * Lets the inlined class lookup keep its own state bits in NativeData.nativeState; the Inlined
     * constructor hands it 17 bits starting at offset 0.
     */
    private static final InlineSupport.StateField NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup(), "nativeState");
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyUnicodeCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must reserve 4 state bits, one per case, and one node reference that later holds
     * the NativeData instance.
     */
    @NeverDefault
    public static PyUnicodeCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyUnicodeCheckNode.class)
    @DenyReplace
    private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bit field owned by the inlined GetClassNode, which uses it together with
         * nativeGetClassField1, so both live only once a native object has been seen.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeState;
        @InlineSupport.UnsafeAccessedField @Child private Node nativeGetClassField1;
        @Child IsSubtypeNode isSubtype;

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyUnicodeCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeCheckNode implements UnadoptableNode {

        /**
         * Tests the types in the same order as the inlined path and fetches uncached class and
         * subtype nodes for native objects; the boundary keeps this path out of compiled code.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node inliningTarget, Object obj) {
            if (obj instanceof TruffleString) {
                return doString((TruffleString) obj);
            } else if (obj instanceof PString) {
                return doPString((PString) obj);
            } else if (obj instanceof PythonAbstractNativeObject) {
                return doNative(inliningTarget, (PythonAbstractNativeObject) obj, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            } else {
                return doOther(obj);
            }
        }

    }

    @GeneratedBy(PyUnicodeCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<NativeData> nativeCache;
        private final GetClassNode nativeGetClass;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyUnicodeCheckNode.class);
            // Bit layout: 0b1 string, 0b10 pstring, 0b100 native, 0b1000 other.
            this.state = target.getState(0, 4);
            this.nativeCache = target.getReference(1, NativeData.class);
            // The class lookup is built once, but its fields sit in NativeData, so it must be run
            // with the NativeData instance as its target; execute passes s3_ for that reason.
            this.nativeGetClass = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, NATIVE_STATE_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(NativeData.lookup(), "nativeGetClassField1", Node.class)));
        }

        /**
         * Returns false when obj has a type whose own case is not yet enabled, so the other case
         * cannot take that object. Example: with state 0b1000 and a PString, bit 0b10 is clear, so
         * the guard fails and specialization adds 0b10.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object obj) {
            if ((state & 0b1) == 0 && obj instanceof TruffleString) {
                return false;
            }
            if ((state & 0b10) == 0 && obj instanceof PString) {
                return false;
            }
            if ((state & 0b100) == 0 && obj instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object obj) {
            int state = this.state.get(inliningTarget);
            if (state != 0) /* Is not UNINITIALIZED */ {
                if ((state & 0b1) != 0 /* is-active string */ && obj instanceof TruffleString) {
                    TruffleString objCast0 = (TruffleString) obj;
                    return PyUnicodeCheckNode.doString(objCast0);
                }
                if ((state & 0b10) != 0 /* is-active pstring */ && obj instanceof PString) {
                    PString objCast2 = (PString) obj;
                    return PyUnicodeCheckNode.doPString(objCast2);
                }
                if ((state & 0b100) != 0 /* is-active native */ && obj instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject objCast3 = (PythonAbstractNativeObject) obj;
                    // A null holder means the native case cannot run yet, so control falls through
                    // to respecialization instead of calling doNative with null.
                    NativeData s3_ = nativeCache.get(inliningTarget);
                    if (s3_ != null) {
                        return PyUnicodeCheckNode.doNative(s3_, objCast3, this.nativeGetClass, s3_.isSubtype);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active other */ && fallbackGuard(state, inliningTarget, obj)) {
                    return PyUnicodeCheckNode.doOther(obj);
                }
            }
            // The state is about to change, so compiled code that relied on the old bits is
            // dropped before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, obj);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object obj) {
            int state = this.state.get(inliningTarget);
            // The checks run in the same order as in execute; each branch ORs in its own bit and
            // stores it before computing the result.
            if (obj instanceof TruffleString) {
                TruffleString objCast0 = (TruffleString) obj;
                state = state | 0b1 /* add-active string */;
                this.state.set(inliningTarget, state);
                return PyUnicodeCheckNode.doString(objCast0);
            }
            if (obj instanceof PString) {
                PString objCast2 = (PString) obj;
                state = state | 0b10 /* add-active pstring */;
                this.state.set(inliningTarget, state);
                return PyUnicodeCheckNode.doPString(objCast2);
            }
            if (obj instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject objCast3 = (PythonAbstractNativeObject) obj;
                // Inserting the holder adopts it under the host node, which gives the subtype node
                // and the class lookup fields a parent.
                NativeData s3_ = inliningTarget.insert(new NativeData());
                IsSubtypeNode isSubtypeNode1__ = s3_.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode1__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.isSubtype = isSubtypeNode1__;
                // Makes the isSubtype write visible before the holder is published through
                // nativeCache, so a thread that reads a non-null holder also sees its subtype
                // node.
                VarHandle.storeStoreFence();
                nativeCache.set(inliningTarget, s3_);
                // The bit is set only after the holder is stored, so a reader that sees the bit
                // finds the holder in place.
                state = state | 0b100 /* add-active native */;
                this.state.set(inliningTarget, state);
                return PyUnicodeCheckNode.doNative(s3_, objCast3, this.nativeGetClass, isSubtypeNode1__);
            }
            // No guard is needed here: the three typed branches above have already returned for
            // their types.
            state = state | 0b1000 /* add-active other */;
            this.state.set(inliningTarget, state);
            return PyUnicodeCheckNode.doOther(obj);
        }

    }
}

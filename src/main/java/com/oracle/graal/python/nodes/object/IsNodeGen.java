/*
 * Computes IsNode's boolean result for two operands with a Truffle node that specializes itself.
 * Each call tests the operand types against the case bits in state_0_ and, on a match, forwards to
 * one static IsNode method. When no active case matches, control drops to the interpreter and
 * executeAndSpecialize tries every case in a fixed order, sets the first matching bit, creates any
 * cache that case needs, and calls it. Helper nodes are inlined into bit ranges and fields of this
 * node or of per-case data nodes. Uncached repeats the same type tests on every call, using
 * uncached helpers and keeping no state.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node whose state_0_ bits only ever gain cases, never lose them. Its two executeInternal
 * overloads take a fast path through the active cases and fall back to executeAndSpecialize. The
 * three data subclasses hold storage that is needed only once a native, code or string pair has
 * been seen, and those instances are created only when that happens.
 */
@GeneratedBy(IsNode.class)
public final class IsNodeGen extends IsNode {

    /**
     * Gives inlined helpers access to the private int fields through a lookup. Each
     * subUpdater(offset, length) hands one helper its own bit slice of an int. Slices that share
     * an int must not overlap, or one helper would corrupt another's state.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The three updaters that follow use the lookup of their data class, so the fields they reach
     * belong to that data node, not to this one.
     */
    private static final InlineSupport.StateField NATIVE__IS_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
    private static final InlineSupport.StateField CODE__IS_NODE_CODE_STATE_0_UPDATER = InlineSupport.StateField.create(CodeData.lookup_(), "code_state_0_");
    private static final InlineSupport.StateField P_STRING__IS_NODE_P_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(PStringData.lookup_(), "pString_state_0_");
    /**
     * One profile instance serves doIP, doLP, doPI and doPL. Its state sits in bits 0-19 of
     * state_1_ (offset 0, length 20), and it keeps one child node in isBuiltin_field1_. Those four
     * cases therefore share one profiling history.
     */
    private static final BuiltinClassProfiles.IsAnyBuiltinObjectProfile INLINED_IS_BUILTIN = BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class,
            IsNodeGen.STATE_1_UPDATER.subUpdater(0, 20),
            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltin_field1_", Node.class)));
    /**
     * Shared by doObjectPNone, doPNoneObject and doOther. It uses only a bit slice of state_0_ and
     * no reference fields, so it costs no extra child.
     */
    private static final IsForeignObjectNode INLINED_IS_FOREIGN_OBJECT_NODE = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class,
            IsNodeGen.STATE_0_UPDATER.subUpdater(20, 8)));
    /**
     * Its state takes bits 0-6 of NativeData.native_state_0_, and its three node fields live in
     * NativeData. Its storage therefore exists only after executeAndSpecialize has created
     * native_cache.
     */
    private static final CExtNodes.PointerCompareNode INLINED_NATIVE_POINTER_COMPARE_NODE_ = CExtNodesFactory.PointerCompareNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.PointerCompareNode.class,
            IsNodeGen.NATIVE__IS_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 7),
            InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_pointerCompareNode__field1_", Node.class),
            InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_pointerCompareNode__field2_", Node.class),
            InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_pointerCompareNode__field3_", Node.class)));
    /**
     * Uses bits 0-3 of CodeData.code_state_0_ and keeps its cached value in the Object field
     * code_getCt__field1_, not in a child node.
     */
    private static final CodeNodes.GetCodeCallTargetNode INLINED_CODE_GET_CT_ = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class,
            IsNodeGen.CODE__IS_NODE_CODE_STATE_0_UPDATER.subUpdater(0, 4),
            InlineSupport.ReferenceField.create(CodeData.lookup_(), "code_getCt__field1_", Object.class)));
    /**
     * Takes bits 0-2 of PStringData.pString_state_0_. The interned-string check below starts at
     * bit 3, so the two helpers share one int without overlapping.
     */
    private static final StringNodes.StringMaterializeNode INLINED_P_STRING_MATERIALIZE_NODE_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class,
            IsNodeGen.P_STRING__IS_NODE_P_STRING_STATE_0_UPDATER.subUpdater(0, 3),
            InlineSupport.ReferenceField.create(PStringData.lookup_(), "pString_materializeNode__field1_", Node.class)));
    /**
     * One bit (offset 3, length 1) of the same int that the materialize helper uses for bits 0-2.
     */
    private static final StringNodes.IsInternedStringNode INLINED_P_STRING_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class,
            IsNodeGen.P_STRING__IS_NODE_P_STRING_STATE_0_UPDATER.subUpdater(3, 1),
            InlineSupport.ReferenceField.create(PStringData.lookup_(), "pString_isInternedStringNode__field1_", Node.class)));
    /**
     * One stateless instance is shared by every getUncached caller.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once. executeAndSpecialize uses it to create the cached lib child, and Uncached
     * uses it to get an uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /* Bits 0-19 mark active specializations; bits 20-27 hold the inlined foreign-object check state. */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Only bits 0-19 are in use, all by the INLINED_IS_BUILTIN profile. This node's own case bits
     * live in state_0_.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Child storage for INLINED_IS_BUILTIN. The profile reads and writes it through the
     * ReferenceField set up in its static initializer.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node isBuiltin_field1_;
    /**
     * Shared by the doObjectPNone, doPNoneObject and doOther cases (bits 16, 17 and 19). Whichever
     * of them is specialized first creates it, and null means it has not been created yet.
     */
    @Child private InteropLibrary lib;
    /**
     * Null until the first native-object pair is specialized. The fast path re-checks it for null
     * even when bit 14 is set.
     */
    @Child private NativeData native_cache;
    /**
     * Null until the first pair of code objects is specialized, which sets bit 15.
     */
    @Child private CodeData code_cache;
    /**
     * Null until the first pair of PString operands is specialized, which sets bit 18. It also
     * carries the EqualNode that doPString needs.
     */
    @Child private PStringData pString_cache;

    /**
     * Private, so instances come only from create(). A new node starts with every state bit at
     * zero.
     */
    private IsNodeGen() {
    }

    /**
     * Decides whether doOther may handle the operands. It returns false when an earlier case whose
     * bit is still clear would match these types, so the caller falls through to
     * executeAndSpecialize and activates that case instead. For example, with only bit 19 set and
     * (Integer 1, Integer 2), bit 2 is clear and the right operand is an Integer, so it returns
     * false. The specializer then sets bit 2 and calls doII.
     */
    private boolean fallbackGuard__(int state, Object left, Object right) {
        // The boxed type tests mirror the order and pairs used in executeAndSpecialize, bit for
        // bit. Adding or moving a case requires the same change here.
        if (left instanceof Boolean) {
            if ((state & 0b1) == 0 && (right instanceof Boolean)) {
                return false;
            }
            if ((state & 0b10) == 0 && (right instanceof PInt)) {
                return false;
            }
        }
        if (left instanceof Integer) {
            if ((state & 0b100) == 0 && (right instanceof Integer)) {
                return false;
            }
            if ((state & 0b1000) == 0 && (right instanceof Long)) {
                return false;
            }
            if ((state & 0b10000) == 0 && (right instanceof PInt)) {
                return false;
            }
        }
        if (left instanceof Long) {
            if ((state & 0b100000) == 0 && (right instanceof Integer)) {
                return false;
            }
            if ((state & 0b1000000) == 0 && (right instanceof Long)) {
                return false;
            }
            if ((state & 0b10000000) == 0 && (right instanceof PInt)) {
                return false;
            }
        }
        // Unlike the int and long groups, the double case needs both operands to be Double, so
        // both are tested together.
        if ((state & 0b100000000) == 0 && (left instanceof Double) && (right instanceof Double)) {
            return false;
        }
        if (left instanceof PInt) {
            if ((state & 0b1000000000) == 0 && (right instanceof Boolean)) {
                return false;
            }
            if ((state & 0b10000000000) == 0 && (right instanceof Integer)) {
                return false;
            }
            if ((state & 0b100000000000) == 0 && (right instanceof Long)) {
                return false;
            }
        }
        if ((state & 0b1000000000000) == 0 && (left instanceof PythonBuiltinClass) && (right instanceof PythonBuiltinClassType)) {
            return false;
        }
        if ((state & 0b10000000000000) == 0 && (left instanceof PythonBuiltinClassType) && (right instanceof PythonBuiltinClass)) {
            return false;
        }
        if ((state & 0b100000000000000) == 0 && (left instanceof PythonAbstractNativeObject) && (right instanceof PythonAbstractNativeObject)) {
            return false;
        }
        if ((state & 0b1000000000000000) == 0 && (left instanceof PCode) && (right instanceof PCode)) {
            return false;
        }
        // Looks only at the right operand: any left value with a PNone right belongs to
        // doObjectPNone. This matches executeAndSpecialize, which checks right PNone before left
        // PNone.
        if ((state & 0b10000000000000000) == 0 && (right instanceof PNone)) {
            return false;
        }
        if ((state & 0b100000000000000000) == 0 && (left instanceof PNone)) {
            return false;
        }
        if ((state & 0b1000000000000000000) == 0 && (left instanceof PString) && (right instanceof PString)) {
            return false;
        }
        // True only when no still-inactive case could take these operands, so doOther is the
        // proper choice.
        return true;
    }

    @Override
    protected boolean executeInternal(Object left, Object right) {
        // Reads state_0_ once, so all the tests below see one consistent snapshot. If none of the
        // 20 case bits is set, the node has never run, and it goes straight to specialization.
        int state = state_0_;
        if ((state & 0b11111111111111111111) != 0) {
            // The group mask 0b11 covers both Boolean-left cases, so a single test skips the whole
            // group when neither is active. The int, long and PInt groups below use the same
            // scheme (0b11100, 0b11100000, 0b111000000000).
            if ((state & 0b11) != 0 && left instanceof Boolean) {
                boolean leftBoolean_ = (boolean) left;
                if ((state & 0b1) != 0 && right instanceof Boolean) {
                    boolean rightBoolean_ = (boolean) right;
                    return IsNode.doBB(leftBoolean_, rightBoolean_);
                }
                if ((state & 0b10) != 0 && right instanceof PInt) {
                    PInt rightPInt_ = (PInt) right;
                    // doBP gets this node as its inlining target, but no inlined helper is passed.
                    Node inliningTarget__ = this;
                    return IsNode.doBP(leftBoolean_, rightPInt_, inliningTarget__);
                }
            }
            if ((state & 0b11100) != 0 && left instanceof Integer) {
                int leftInt_ = (int) left;
                if ((state & 0b100) != 0 && right instanceof Integer) {
                    int rightInt_ = (int) right;
                    return IsNode.doII(leftInt_, rightInt_);
                }
                if ((state & 0b1000) != 0 && right instanceof Long) {
                    long rightLong_ = (long) right;
                    return IsNode.doIL(leftInt_, rightLong_);
                }
                if ((state & 0b10000) != 0 && right instanceof PInt) {
                    PInt rightPInt_ = (PInt) right;
                    Node inliningTarget__1 = this;
                    // Passes the shared INLINED_IS_BUILTIN, whose state lives in this node's
                    // state_1_ and isBuiltin_field1_. That is why the inlining target must be
                    // this.
                    return IsNode.doIP(leftInt_, rightPInt_, inliningTarget__1, INLINED_IS_BUILTIN);
                }
            }
            if ((state & 0b11100000) != 0 && left instanceof Long) {
                long leftLong_ = (long) left;
                if ((state & 0b100000) != 0 && right instanceof Integer) {
                    int rightInt_ = (int) right;
                    return IsNode.doLI(leftLong_, rightInt_);
                }
                if ((state & 0b1000000) != 0 && right instanceof Long) {
                    long rightLong_ = (long) right;
                    return IsNode.doLL(leftLong_, rightLong_);
                }
                if ((state & 0b10000000) != 0 && right instanceof PInt) {
                    PInt rightPInt_ = (PInt) right;
                    Node inliningTarget__2 = this;
                    return IsNode.doLP(leftLong_, rightPInt_, inliningTarget__2, INLINED_IS_BUILTIN);
                }
            }
            // Bit 8 alone guards the double case, because Double/Double is the only pair in its
            // group.
            if ((state & 0b100000000) != 0 && left instanceof Double) {
                double leftDouble_ = (double) left;
                if (right instanceof Double) {
                    double rightDouble_ = (double) right;
                    return IsNode.doDD(leftDouble_, rightDouble_);
                }
            }
            if ((state & 0b111000000000) != 0 && left instanceof PInt) {
                PInt leftPInt_ = (PInt) left;
                if ((state & 0b1000000000) != 0 && right instanceof Boolean) {
                    boolean rightBoolean_ = (boolean) right;
                    Node inliningTarget__3 = this;
                    return IsNode.doPB(leftPInt_, rightBoolean_, inliningTarget__3);
                }
                if ((state & 0b10000000000) != 0 && right instanceof Integer) {
                    int rightInt_ = (int) right;
                    Node inliningTarget__4 = this;
                    return IsNode.doPI(leftPInt_, rightInt_, inliningTarget__4, INLINED_IS_BUILTIN);
                }
                if ((state & 0b100000000000) != 0 && right instanceof Long) {
                    long rightLong_ = (long) right;
                    Node inliningTarget__5 = this;
                    return IsNode.doPL(leftPInt_, rightLong_, inliningTarget__5, INLINED_IS_BUILTIN);
                }
            }
            if ((state & 0b1000000000000) != 0 && left instanceof PythonBuiltinClass) {
                PythonBuiltinClass leftPythonBuiltinClass_ = (PythonBuiltinClass) left;
                if (right instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType rightPythonBuiltinClassType_ = (PythonBuiltinClassType) right;
                    return IsNode.doCT(leftPythonBuiltinClass_, rightPythonBuiltinClassType_);
                }
            }
            if ((state & 0b10000000000000) != 0 && left instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType leftPythonBuiltinClassType_ = (PythonBuiltinClassType) left;
                if (right instanceof PythonBuiltinClass) {
                    PythonBuiltinClass rightPythonBuiltinClass_ = (PythonBuiltinClass) right;
                    return IsNode.doTC(leftPythonBuiltinClassType_, rightPythonBuiltinClass_);
                }
            }
            if ((state & 0b100000000000000) != 0 && left instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject leftPythonAbstractNativeObject_ = (PythonAbstractNativeObject) left;
                if (right instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject rightPythonAbstractNativeObject_ = (PythonAbstractNativeObject) right;
                    // Reads the cache field into a local once. If it is still null, the call skips
                    // this case and later ends in executeAndSpecialize rather than passing a null
                    // target.
                    NativeData nativeData = this.native_cache;
                    if (nativeData != null) {
                        // The inlining target is the data node, not this, because the
                        // pointer-compare helper's fields were bound to NativeData's lookup.
                        Node inliningTarget__6 = nativeData;
                        return IsNode.doNative(leftPythonAbstractNativeObject_, rightPythonAbstractNativeObject_, inliningTarget__6, INLINED_NATIVE_POINTER_COMPARE_NODE_);
                    }
                }
            }
            if ((state & 0b1000000000000000) != 0 && left instanceof PCode) {
                PCode leftPCode_ = (PCode) left;
                if (right instanceof PCode) {
                    PCode rightPCode_ = (PCode) right;
                    CodeData codeData = this.code_cache;
                    if (codeData != null) {
                        // The code helper's state and field live in CodeData, so that node is the
                        // target.
                        Node inliningTarget__7 = codeData;
                        return IsNode.doCode(leftPCode_, rightPCode_, inliningTarget__7, INLINED_CODE_GET_CT_);
                    }
                }
            }
            // Tested before the left-PNone case, so a pair where both operands are PNone always
            // goes to doObjectPNone.
            if ((state & 0b10000000000000000) != 0 && right instanceof PNone) {
                PNone rightPNone_ = (PNone) right;
                // The lib child is shared, and it must be non-null before doObjectPNone runs.
                InteropLibrary interopLibrary_ = this.lib;
                if (interopLibrary_ != null) {
                    Node inliningTarget__8 = this;
                    return IsNode.doObjectPNone(left, rightPNone_, inliningTarget__8, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary_);
                }
            }
            // Reached with a PNone left and a non-PNone right, or when bit 16 is clear.
            if ((state & 0b100000000000000000) != 0 && left instanceof PNone) {
                PNone leftPNone_ = (PNone) left;
                InteropLibrary interopLibrary_1 = this.lib;
                if (interopLibrary_1 != null) {
                    Node inliningTarget__9 = this;
                    return IsNode.doPNoneObject(leftPNone_, right, inliningTarget__9, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary_1);
                }
            }
            if ((state & 0b1000000000000000000) != 0 && left instanceof PString) {
                PString leftPString_ = (PString) left;
                if (right instanceof PString) {
                    PString rightPString_ = (PString) right;
                    // Both inlined string helpers and equalNode_ live in PStringData, so the data
                    // node supplies the target and the EqualNode.
                    PStringData pStringData = this.pString_cache;
                    if (pStringData != null) {
                        Node inliningTarget__10 = pStringData;
                        return IsNode.doPString(leftPString_, rightPString_, inliningTarget__10, INLINED_P_STRING_MATERIALIZE_NODE_, INLINED_P_STRING_IS_INTERNED_STRING_NODE_, pStringData.equalNode_);
                    }
                }
            }
            // doOther runs only if fallbackGuard__ agrees that no inactive earlier case fits.
            // Otherwise control falls through to specialization even though bit 19 is set.
            if ((state & 0b10000000000000000000) != 0) {
                InteropLibrary interopLibrary_2 = this.lib;
                if (interopLibrary_2 != null) {
                    Node inliningTarget__11 = this;
                    if (fallbackGuard__(state, left, right)) {
                        return IsNode.doOther(left, right, inliningTarget__11, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary_2);
                    }
                }
            }
        }
        // Drops out of compiled code and invalidates it, so code compiled for the old state_0_ is
        // discarded once executeAndSpecialize adds a bit.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(left, right);
    }

    /**
     * Overload for a primitive boolean left operand. It avoids boxing on the fast path and boxes
     * only when falling back to specialization.
     */
    @Override
    protected boolean executeInternal(boolean left, Object right) {
        int state = state_0_;
        // The mask is bits 0, 1, 16 and 19. Those are the only cases whose left parameter can hold
        // a boolean: doBB, doBP, doObjectPNone with its Object left, and doOther. Every other case
        // needs a different left type, so none of them is checked here.
        if ((state & 0b10010000000000000011) != 0) {
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 && right instanceof Boolean) {
                    boolean rightBoolean_ = (boolean) right;
                    return IsNode.doBB(left, rightBoolean_);
                }
                if ((state & 0b10) != 0 && right instanceof PInt) {
                    PInt rightPInt_ = (PInt) right;
                    Node inliningTarget__ = this;
                    return IsNode.doBP(left, rightPInt_, inliningTarget__);
                }
            }
            // The combined mask for bits 16 and 19 skips both remaining cases with one test when
            // neither is active.
            if ((state & 0b10010000000000000000) != 0) {
                if ((state & 0b10000000000000000) != 0 && right instanceof PNone) {
                    PNone rightPNone_ = (PNone) right;
                    InteropLibrary interopLibrary_ = this.lib;
                    if (interopLibrary_ != null) {
                        Node inliningTarget__8 = this;
                        return IsNode.doObjectPNone(left, rightPNone_, inliningTarget__8, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary_);
                    }
                }
                if ((state & 0b10000000000000000000) != 0) {
                    InteropLibrary interopLibrary_2 = this.lib;
                    if (interopLibrary_2 != null) {
                        Node inliningTarget__11 = this;
                        // left is boxed here, so fallbackGuard__ sees a Boolean. It then returns
                        // false only when bit 0 or bit 1 is clear and the right operand is a
                        // Boolean or PInt, or when bit 16 is clear and the right operand is a
                        // PNone.
                        if (fallbackGuard__(state, left, right)) {
                            return IsNode.doOther(left, right, inliningTarget__11, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary_2);
                        }
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // The boolean is boxed into the Object overload of the specializer, which retests every
        // case from the start.
        return executeAndSpecialize(left, right);
    }

    /**
     * Runs in the interpreter after a fast-path miss. It tries the cases in the fixed order, ORs
     * in the first matching bit, creates that case's cache if needed, and returns the case's
     * result. For example, the first call with (Integer 5, Long 5L) sets bit 3 (value 8) and calls
     * doIL. The next call with those types then matches on the fast path.
     */
    private boolean executeAndSpecialize(Object left, Object right) {
        int state = state_0_;
        if (left instanceof Boolean) {
            boolean leftBoolean_ = (boolean) left;
            if (right instanceof Boolean) {
                boolean rightBoolean_ = (boolean) right;
                // The bit is stored before the call returns, so the next execution takes the fast
                // path for Boolean/Boolean.
                this.state_0_ = state = state | 0b1;
                return IsNode.doBB(leftBoolean_, rightBoolean_);
            }
            Node inliningTarget__ = null;
            if (right instanceof PInt) {
                PInt rightPInt_ = (PInt) right;
                inliningTarget__ = this;
                this.state_0_ = state = state | 0b10;
                return IsNode.doBP(leftBoolean_, rightPInt_, inliningTarget__);
            }
        }
        // An Integer left with any other right type falls through to the later checks and can end
        // in doOther.
        if (left instanceof Integer) {
            int leftInt_ = (int) left;
            if (right instanceof Integer) {
                int rightInt_ = (int) right;
                this.state_0_ = state = state | 0b100;
                return IsNode.doII(leftInt_, rightInt_);
            }
            if (right instanceof Long) {
                long rightLong_ = (long) right;
                this.state_0_ = state = state | 0b1000;
                return IsNode.doIL(leftInt_, rightLong_);
            }
            Node inliningTarget__1 = null;
            if (right instanceof PInt) {
                PInt rightPInt_ = (PInt) right;
                inliningTarget__1 = this;
                this.state_0_ = state = state | 0b10000;
                return IsNode.doIP(leftInt_, rightPInt_, inliningTarget__1, INLINED_IS_BUILTIN);
            }
        }
        if (left instanceof Long) {
            long leftLong_ = (long) left;
            if (right instanceof Integer) {
                int rightInt_ = (int) right;
                this.state_0_ = state = state | 0b100000;
                return IsNode.doLI(leftLong_, rightInt_);
            }
            if (right instanceof Long) {
                long rightLong_ = (long) right;
                this.state_0_ = state = state | 0b1000000;
                return IsNode.doLL(leftLong_, rightLong_);
            }
            Node inliningTarget__2 = null;
            if (right instanceof PInt) {
                PInt rightPInt_ = (PInt) right;
                inliningTarget__2 = this;
                this.state_0_ = state = state | 0b10000000;
                return IsNode.doLP(leftLong_, rightPInt_, inliningTarget__2, INLINED_IS_BUILTIN);
            }
        }
        if (left instanceof Double) {
            double leftDouble_ = (double) left;
            if (right instanceof Double) {
                double rightDouble_ = (double) right;
                this.state_0_ = state = state | 0b100000000;
                return IsNode.doDD(leftDouble_, rightDouble_);
            }
        }
        if (left instanceof PInt) {
            PInt leftPInt_ = (PInt) left;
            Node inliningTarget__3 = null;
            if (right instanceof Boolean) {
                boolean rightBoolean_ = (boolean) right;
                inliningTarget__3 = this;
                this.state_0_ = state = state | 0b1000000000;
                return IsNode.doPB(leftPInt_, rightBoolean_, inliningTarget__3);
            }
            Node inliningTarget__4 = null;
            if (right instanceof Integer) {
                int rightInt_ = (int) right;
                inliningTarget__4 = this;
                this.state_0_ = state = state | 0b10000000000;
                return IsNode.doPI(leftPInt_, rightInt_, inliningTarget__4, INLINED_IS_BUILTIN);
            }
            Node inliningTarget__5 = null;
            if (right instanceof Long) {
                long rightLong_ = (long) right;
                inliningTarget__5 = this;
                this.state_0_ = state = state | 0b100000000000;
                return IsNode.doPL(leftPInt_, rightLong_, inliningTarget__5, INLINED_IS_BUILTIN);
            }
        }
        if (left instanceof PythonBuiltinClass) {
            PythonBuiltinClass leftPythonBuiltinClass_ = (PythonBuiltinClass) left;
            if (right instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType rightPythonBuiltinClassType_ = (PythonBuiltinClassType) right;
                this.state_0_ = state = state | 0b1000000000000;
                return IsNode.doCT(leftPythonBuiltinClass_, rightPythonBuiltinClassType_);
            }
        }
        if (left instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType leftPythonBuiltinClassType_ = (PythonBuiltinClassType) left;
            if (right instanceof PythonBuiltinClass) {
                PythonBuiltinClass rightPythonBuiltinClass_ = (PythonBuiltinClass) right;
                this.state_0_ = state = state | 0b10000000000000;
                return IsNode.doTC(leftPythonBuiltinClassType_, rightPythonBuiltinClass_);
            }
        }
        // The native, code and PString cases each create their own data node, so a node that never
        // sees those types never allocates their helper storage.
        Node inliningTarget__6 = null;
        if (left instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject leftPythonAbstractNativeObject_ = (PythonAbstractNativeObject) left;
            if (right instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject rightPythonAbstractNativeObject_ = (PythonAbstractNativeObject) right;
                // insert adopts the new data node as a child of this node before it is used as an
                // inlining target.
                NativeData nativeData = insert(new NativeData());
                inliningTarget__6 = nativeData;
                // Orders the data node's construction before it is published in native_cache. A
                // fast-path reader that sees the field non-null therefore sees a fully built node.
                VarHandle.storeStoreFence();
                this.native_cache = nativeData;
                // The bit is set after the cache field is written. Even so, the fast path checks
                // native_cache for null independently.
                this.state_0_ = state = state | 0b100000000000000;
                return IsNode.doNative(leftPythonAbstractNativeObject_, rightPythonAbstractNativeObject_, inliningTarget__6, INLINED_NATIVE_POINTER_COMPARE_NODE_);
            }
        }
        Node inliningTarget__7 = null;
        if (left instanceof PCode) {
            PCode leftPCode_ = (PCode) left;
            if (right instanceof PCode) {
                PCode rightPCode_ = (PCode) right;
                // Same create, fence and publish order as the native case, with CodeData as the
                // holder.
                CodeData codeData = insert(new CodeData());
                inliningTarget__7 = codeData;
                VarHandle.storeStoreFence();
                this.code_cache = codeData;
                this.state_0_ = state = state | 0b1000000000000000;
                return IsNode.doCode(leftPCode_, rightPCode_, inliningTarget__7, INLINED_CODE_GET_CT_);
            }
        }
        Node inliningTarget__8 = null;
        // No left type test. Any left value reaches doObjectPNone when the right operand is PNone
        // and no earlier pair matched, including a left PNone.
        if (right instanceof PNone) {
            PNone rightPNone_ = (PNone) right;
            inliningTarget__8 = this;
            InteropLibrary interopLibrary__ = this.lib;
            // Created only if no earlier case has made it. The 3 passed to createDispatched is the
            // library's dispatch limit, and the single instance is then shared by bits 16, 17 and
            // 19.
            if (interopLibrary__ == null) {
                interopLibrary__ = insert(INTEROP_LIBRARY_.createDispatched(3));
                // The null check guards the rule that null in lib means "not created". Lazy
                // creation depends on that rule, so a null result is rejected with
                // IllegalStateException.
                if (interopLibrary__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                // Publishes the adopted library only after its creation is ordered before the
                // field write.
                VarHandle.storeStoreFence();
                this.lib = interopLibrary__;
            }
            this.state_0_ = state = state | 0b10000000000000000;
            return IsNode.doObjectPNone(left, rightPNone_, inliningTarget__8, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary__);
        }
        Node inliningTarget__9 = null;
        // Reached only when the right operand is not a PNone, because that case returned above.
        if (left instanceof PNone) {
            PNone leftPNone_ = (PNone) left;
            inliningTarget__9 = this;
            InteropLibrary interopLibrary_1 = this.lib;
            if (interopLibrary_1 == null) {
                interopLibrary_1 = insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interopLibrary_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.lib = interopLibrary_1;
            }
            this.state_0_ = state = state | 0b100000000000000000;
            return IsNode.doPNoneObject(leftPNone_, right, inliningTarget__9, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary_1);
        }
        Node inliningTarget__10 = null;
        if (left instanceof PString) {
            PString leftPString_ = (PString) left;
            if (right instanceof PString) {
                PString rightPString_ = (PString) right;
                // The EqualNode is inserted under pStringData rather than under this, so it
                // belongs to the data node that doPString reads it from.
                PStringData pStringData = insert(new PStringData());
                inliningTarget__10 = pStringData;
                TruffleString.EqualNode equalNode__ = pStringData.insert(TruffleString.EqualNode.create());
                // A null EqualNode would leave equalNode_ looking unset, so it fails immediately
                // with a NullPointerException.
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Set before the fence, so a reader that sees pString_cache also sees equalNode_.
                pStringData.equalNode_ = equalNode__;
                VarHandle.storeStoreFence();
                this.pString_cache = pStringData;
                this.state_0_ = state = state | 0b1000000000000000000;
                return IsNode.doPString(leftPString_, rightPString_, inliningTarget__10, INLINED_P_STRING_MATERIALIZE_NODE_, INLINED_P_STRING_IS_INTERNED_STRING_NODE_, equalNode__);
            }
        }
        // Catch-all: reached only when no earlier type pair matched. It always succeeds, so
        // specialization never fails for any operand types.
        Node inliningTarget__11 = null;
        inliningTarget__11 = this;
        InteropLibrary interopLibrary_2 = this.lib;
        if (interopLibrary_2 == null) {
            interopLibrary_2 = insert(INTEROP_LIBRARY_.createDispatched(3));
            if (interopLibrary_2 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
            VarHandle.storeStoreFence();
            this.lib = interopLibrary_2;
        }
        // Once bit 19 is set, later calls check fallbackGuard__ before using doOther, so a newly
        // seen typed pair can still activate its own case.
        this.state_0_ = state = state | 0b10000000000000000000;
        return IsNode.doOther(left, right, inliningTarget__11, INLINED_IS_FOREIGN_OBJECT_NODE, interopLibrary_2);
    }

    /**
     * Returns a fresh node with no active cases. Its first execution always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static IsNode create() {
        return new IsNodeGen();
    }

    /**
     * Returns the shared stateless instance, which needs no adoption.
     */
    @NeverDefault
    public static IsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the PointerCompareNode's state int and three child fields for the native-object case.
     * The node is created on the first native pair and serves as the inlining target for that
     * case.
     */
    @GeneratedBy(IsNode.class)
    @DenyReplace
    private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node native_pointerCompareNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node native_pointerCompareNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node native_pointerCompareNode__field3_;

        NativeData() {
        }

        /**
         * Lets the static initializer in IsNodeGen build state and reference field accessors for
         * this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Storage for the code-object case. code_getCt__field1_ holds a cached value as a plain
     * compilation-final Object, not as a child node.
     */
    @GeneratedBy(IsNode.class)
    @DenyReplace
    private static final class CodeData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int code_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object code_getCt__field1_;

        CodeData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Storage for the PString case. The materialize and interned-string helpers split
     * pString_state_0_ into bits 0-2 and bit 3, and equalNode_ is an ordinary child that
     * executeAndSpecialize sets before publishing.
     */
    @GeneratedBy(IsNode.class)
    @DenyReplace
    private static final class PStringData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pString_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node pString_materializeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pString_isInternedStringNode__field1_;
        /**
         * Package-private and non-final, because executeAndSpecialize assigns it after
         * construction and the fast path reads it directly.
         */
        @Child TruffleString.EqualNode equalNode_;

        PStringData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Variant with no state and no children, declared unadoptable so it is never placed in a node
     * tree. Every helper it passes is an uncached instance.
     */
    @GeneratedBy(IsNode.class)
    @DenyReplace
    private static final class Uncached extends IsNode implements UnadoptableNode {

        Uncached() {
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        protected boolean executeInternal(Object left, Object right) {
            if (left instanceof Boolean) {
                boolean leftBoolean_ = (boolean) left;
                if (right instanceof Boolean) {
                    boolean rightBoolean_ = (boolean) right;
                    return IsNode.doBB(leftBoolean_, rightBoolean_);
                }
                if (right instanceof PInt) {
                    PInt rightPInt_ = (PInt) right;
                    return IsNode.doBP(leftBoolean_, rightPInt_, this);
                }
            }
            if (left instanceof Integer) {
                int leftInt_ = (int) left;
                if (right instanceof Integer) {
                    int rightInt_ = (int) right;
                    return IsNode.doII(leftInt_, rightInt_);
                }
                if (right instanceof Long) {
                    long rightLong_ = (long) right;
                    return IsNode.doIL(leftInt_, rightLong_);
                }
                if (right instanceof PInt) {
                    PInt rightPInt_ = (PInt) right;
                    // The uncached builtin profile replaces the inlined one, since this node has
                    // no state_1_ storage.
                    return IsNode.doIP(leftInt_, rightPInt_, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
            }
            if (left instanceof Long) {
                long leftLong_ = (long) left;
                if (right instanceof Integer) {
                    int rightInt_ = (int) right;
                    return IsNode.doLI(leftLong_, rightInt_);
                }
                if (right instanceof Long) {
                    long rightLong_ = (long) right;
                    return IsNode.doLL(leftLong_, rightLong_);
                }
                if (right instanceof PInt) {
                    PInt rightPInt_ = (PInt) right;
                    return IsNode.doLP(leftLong_, rightPInt_, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
            }
            if (left instanceof Double) {
                double leftDouble_ = (double) left;
                if (right instanceof Double) {
                    double rightDouble_ = (double) right;
                    return IsNode.doDD(leftDouble_, rightDouble_);
                }
            }
            if (left instanceof PInt) {
                PInt leftPInt_ = (PInt) left;
                if (right instanceof Boolean) {
                    boolean rightBoolean_ = (boolean) right;
                    return IsNode.doPB(leftPInt_, rightBoolean_, this);
                }
                if (right instanceof Integer) {
                    int rightInt_ = (int) right;
                    return IsNode.doPI(leftPInt_, rightInt_, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
                if (right instanceof Long) {
                    long rightLong_ = (long) right;
                    return IsNode.doPL(leftPInt_, rightLong_, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
            }
            if (left instanceof PythonBuiltinClass) {
                PythonBuiltinClass leftPythonBuiltinClass_ = (PythonBuiltinClass) left;
                if (right instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType rightPythonBuiltinClassType_ = (PythonBuiltinClassType) right;
                    return IsNode.doCT(leftPythonBuiltinClass_, rightPythonBuiltinClassType_);
                }
            }
            if (left instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType leftPythonBuiltinClassType_ = (PythonBuiltinClassType) left;
                if (right instanceof PythonBuiltinClass) {
                    PythonBuiltinClass rightPythonBuiltinClass_ = (PythonBuiltinClass) right;
                    return IsNode.doTC(leftPythonBuiltinClassType_, rightPythonBuiltinClass_);
                }
            }
            if (left instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject leftPythonAbstractNativeObject_ = (PythonAbstractNativeObject) left;
                if (right instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject rightPythonAbstractNativeObject_ = (PythonAbstractNativeObject) right;
                    // The uncached PointerCompareNode is used with this as the target, so there is
                    // no NativeData here.
                    return IsNode.doNative(leftPythonAbstractNativeObject_, rightPythonAbstractNativeObject_, this, CExtNodesFactory.PointerCompareNodeGen.getUncached());
                }
            }
            if (left instanceof PCode) {
                PCode leftPCode_ = (PCode) left;
                if (right instanceof PCode) {
                    PCode rightPCode_ = (PCode) right;
                    return IsNode.doCode(leftPCode_, rightPCode_, this, CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached());
                }
            }
            // As in the cached path, a right PNone is checked before a left PNone, so a pair where
            // both are PNone goes to doObjectPNone.
            if (right instanceof PNone) {
                PNone rightPNone_ = (PNone) right;
                // Uses the uncached form of the interop library from the shared factory instead of
                // a dispatched child.
                return IsNode.doObjectPNone(left, rightPNone_, this, IsForeignObjectNodeGen.getUncached(), IsNodeGen.INTEROP_LIBRARY_.getUncached());
            }
            if (left instanceof PNone) {
                PNone leftPNone_ = (PNone) left;
                return IsNode.doPNoneObject(leftPNone_, right, this, IsForeignObjectNodeGen.getUncached(), IsNodeGen.INTEROP_LIBRARY_.getUncached());
            }
            // Both PString tests sit in one condition. The result matches the nested tests
            // elsewhere, because a left PString with any other right type falls to doOther either
            // way.
            if (left instanceof PString && right instanceof PString) {
                PString leftPString_ = (PString) left;
                PString rightPString_ = (PString) right;
                return IsNode.doPString(leftPString_, rightPString_, this, StringNodesFactory.StringMaterializeNodeGen.getUncached(), StringNodesFactory.IsInternedStringNodeGen.getUncached(), TruffleString.EqualNode.getUncached());
            }
            // Every pair not matched above ends here, matching the catch-all in
            // executeAndSpecialize.
            return IsNode.doOther(left, right, this, IsForeignObjectNodeGen.getUncached(), IsNodeGen.INTEROP_LIBRARY_.getUncached());
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        protected boolean executeInternal(boolean left, Object right) {
            if (right instanceof Boolean) {
                boolean rightBoolean_ = (boolean) right;
                return IsNode.doBB(left, rightBoolean_);
            }
            if (right instanceof PInt) {
                PInt rightPInt_ = (PInt) right;
                return IsNode.doBP(left, rightPInt_, this);
            }
            if (right instanceof PNone) {
                PNone rightPNone_ = (PNone) right;
                return IsNode.doObjectPNone(left, rightPNone_, this, IsForeignObjectNodeGen.getUncached(), IsNodeGen.INTEROP_LIBRARY_.getUncached());
            }
            // For example, (true, 5) is not Boolean, PInt or PNone on the right, so it reaches
            // doOther.
            return IsNode.doOther(left, right, this, IsForeignObjectNodeGen.getUncached(), IsNodeGen.INTEROP_LIBRARY_.getUncached());
        }
    }
}

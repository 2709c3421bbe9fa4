package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Format.class)
    static final class PyUnicode_FormatNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Format {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetClassNode is inlined into this node, taking bits 0-16 of state_1_ plus a child
         * reference field, so it needs no separate child node instance.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        /**
         * The lazy raise node is inlined into bit 2 of state_0_, above the two specialization bits
         * 0 and 1, and allocates its real node only on first use.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child private StringBuiltins.ModNode find0_modNode_;

        private PyUnicode_FormatNodeGen() {
        }

        @Override
        public Object execute(Object formatObj, Object argObj) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active any find specialization */) {
                if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, Node, ModNode, GetClassNode, IsSubtypeNode, Lazy) */) {
                    StringBuiltins.ModNode modNode__ = this.find0_modNode_;
                    if (modNode__ != null) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        if (isSubtypeNode_ != null) {
                            Node inliningTarget__ = this;
                            // The first specialization accepts a plain string or any object whose
                            // class is a str subtype. A plain TruffleString that fails isString
                            // falls through to the second check, which excludes TruffleStrings
                            // outright.
                            if (PGuards.isString(formatObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return find(formatObj, argObj, inliningTarget__, modNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, Node, GetClassNode, IsSubtypeNode, Lazy) */) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        // The second specialization handles only non-TruffleString objects that
                        // are str subtypes, and needs no ModNode. When the first specialization
                        // was never activated, a str-subtype receiver is still handled here
                        // without allocating one.
                        if (!PGuards.isTruffleString(formatObj)) {
                            Node inliningTarget__1 = this;
                            if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return find(formatObj, argObj, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
            }
            // Reaching this point means no active specialization matched, so compiled code built
            // on the current state is invalidated before the node respecializes in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(formatObj, argObj);
        }

        private Object executeAndSpecialize(Object formatObj, Object argObj) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode_1 != null) {
                isSubtypeNode_ = isSubtypeNode_1;
            } else {
                isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                // Shared cached values use null to mean uninitialized, so a factory returning null
                // would be indistinguishable from an empty cache and is rejected here.
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The first specialization is preferred; when its guard holds, it creates its ModNode
            // and marks bit 0 even if bit 1 is already active.
            if (PGuards.isString(formatObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                StringBuiltins.ModNode modNode__ = this.insert(StringBuiltinsFactory.ModNodeFactory.create());
                Objects.requireNonNull(modNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child node's own initialization before its publication in
                // the field. Another thread reading the field under the active bit then never sees
                // a half-built node.
                VarHandle.storeStoreFence();
                this.find0_modNode_ = modNode__;
                // isSubtypeNode is shared by all specializations of this node, so it is stored
                // only once; whichever specialization activates first installs it and later ones
                // reuse it.
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                // The active bit is written only after every cached field it needs has been
                // stored. The fast path checks the bit and then also null-checks each field, so a
                // racing reader falls back to executeAndSpecialize instead of using a missing
                // child.
                state_0 = state_0 | 0b1 /* add-active PyUnicode_Format.find(Object, Object, Node, ModNode, GetClassNode, IsSubtypeNode, Lazy) */;
                this.state_0_ = state_0;
                return find(formatObj, argObj, inliningTarget__, modNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_RAISE_NODE);
            }
            Node inliningTarget__1 = null;
            // The second specialization is tried only when the first guard fails. With a
            // TruffleString or non-str receiver, no specialization applies and
            // UnsupportedSpecializationException follows.
            if (!PGuards.isTruffleString(formatObj)) {
                inliningTarget__1 = this;
                IsSubtypeNode isSubtypeNode_11 = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_11 != null) {
                    isSubtypeNode_1 = isSubtypeNode_11;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, formatObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_1;
                    }
                    state_0 = state_0 | 0b10 /* add-active PyUnicode_Format.find(Object, Object, Node, GetClassNode, IsSubtypeNode, Lazy) */;
                    this.state_0_ = state_0;
                    return find(formatObj, argObj, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, INLINED_RAISE_NODE);
                }
            }
            // Unsupported input leaves state_0_ unchanged, so the next call goes through
            // specialization again.
            throw new UnsupportedSpecializationException(this, null, formatObj, argObj);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Format create() {
            return new PyUnicode_FormatNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FindChar.class)
    static final class PyUnicode_FindCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FindChar {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child private BuiltinFunctions.ChrNode chrNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.FindNode find0_findNode_;
        @Node.Child private StringBuiltins.RFindNode find1_rFindNode_;
        @Node.Child private PRaiseNode find2_raiseNode_;

        private PyUnicode_FindCharNodeGen() {
        }

        @Override
        public Object execute(Object unicodeObj, Object subObj, Object startObj, Object endObj, Object directionObj) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active any find specialization */) {
                // Bits 0-2 of state_0_ mark active specializations; bits 3-4, 5-6 and 7-8 hold the
                // implicit-long conversion chosen for start, end and direction. A zero field means
                // not yet specialized, so the fast path only converts with the encoding recorded
                // when the long specialization was first taken.
                if ((state_0 & 0b11) != 0 /* is-active find(Object, Object, long, long, long, Node, ChrNode, *) */ && PythonTypesGen.isImplicitLong((state_0 & 0b11000) >>> 3, startObj)) {
                    long startObj_ = PythonTypesGen.asImplicitLong((state_0 & 0b11000) >>> 3, startObj);
                    if (PythonTypesGen.isImplicitLong((state_0 & 0b1100000) >>> 5, endObj)) {
                        long endObj_ = PythonTypesGen.asImplicitLong((state_0 & 0b1100000) >>> 5, endObj);
                        if (PythonTypesGen.isImplicitLong((state_0 & 0b110000000) >>> 7, directionObj)) {
                            long directionObj_ = PythonTypesGen.asImplicitLong((state_0 & 0b110000000) >>> 7, directionObj);
                            if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, long, long, long, Node, ChrNode, FindNode, GetClassNode, IsSubtypeNode) */) {
                                BuiltinFunctions.ChrNode chrNode_ = this.chrNode;
                                if (chrNode_ != null) {
                                    StringBuiltins.FindNode findNode__ = this.find0_findNode_;
                                    if (findNode__ != null) {
                                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                                        if (isSubtypeNode_ != null) {
                                            Node inliningTarget__ = this;
                                            // The forward and reverse specializations share the
                                            // same receiver guard and differ only in the direction
                                            // sign: positive selects find, zero or negative
                                            // selects rfind. Both can be active at once and each
                                            // rechecks the sign, so a call never reaches the wrong
                                            // search node.
                                            if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) && directionObj_ > 0) {
                                                return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__, chrNode_, findNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, long, long, long, Node, ChrNode, RFindNode, GetClassNode, IsSubtypeNode) */) {
                                BuiltinFunctions.ChrNode chrNode1 = this.chrNode;
                                if (chrNode1 != null) {
                                    StringBuiltins.RFindNode rFindNode__ = this.find1_rFindNode_;
                                    if (rFindNode__ != null) {
                                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                                        if (isSubtypeNode_1 != null) {
                                            Node inliningTarget__1 = this;
                                            if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) && directionObj_ <= 0) {
                                                return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__1, chrNode1, rFindNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This specialization takes the raw, unconverted arguments, so it is tried even
                // when start, end or direction do not convert to long. It only fires when the
                // receiver is neither a TruffleString nor a str subtype, so it never overlaps the
                // two long specializations.
                if ((state_0 & 0b100) != 0 /* is-active find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                    if (isSubtypeNode_2 != null) {
                        PRaiseNode raiseNode__ = this.find2_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!PGuards.isTruffleString(unicodeObj)) {
                                Node inliningTarget__2 = this;
                                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                                    return find(unicodeObj, subObj, startObj, endObj, directionObj, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_2, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicodeObj, subObj, startObj, endObj, directionObj);
        }

        private Object executeAndSpecialize(Object unicodeObj, Object subObj, Object startObj, Object endObj, Object directionObj) {
            int state_0 = state_0_;
            long startObj_;
            int startObj__ = 0;
            // A zero result means the argument cannot be treated as a long, which skips both
            // long-based specializations and goes directly to the raw-object check below.
            if ((startObj__ = PythonTypesGen.specializeImplicitLong(startObj)) != 0) {
                startObj_ = PythonTypesGen.asImplicitLong(startObj__, startObj);
                long endObj_;
                int endObj__ = 0;
                if ((endObj__ = PythonTypesGen.specializeImplicitLong(endObj)) != 0) {
                    endObj_ = PythonTypesGen.asImplicitLong(endObj__, endObj);
                    long directionObj_;
                    int directionObj__ = 0;
                    if ((directionObj__ = PythonTypesGen.specializeImplicitLong(directionObj)) != 0) {
                        directionObj_ = PythonTypesGen.asImplicitLong(directionObj__, directionObj);
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        // isSubtypeNode is read once and reused by every guard on this path. It is
                        // created here, before the guard runs, because the guard itself needs it.
                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode_;
                        if (isSubtypeNode_1 != null) {
                            isSubtypeNode_ = isSubtypeNode_1;
                        } else {
                            isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                            if (isSubtypeNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_)) && directionObj_ > 0) {
                            BuiltinFunctions.ChrNode chrNode_1 = this.chrNode;
                            BuiltinFunctions.ChrNode chrNode_;
                            if (chrNode_1 != null) {
                                chrNode_ = chrNode_1;
                            } else {
                                chrNode_ = this.insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // chrNode is shared by the forward and reverse specializations, so
                            // whichever one activates first creates it and the other reuses it.
                            if (this.chrNode == null) {
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNode_;
                            }
                            // Unlike the shared nodes, the FindNode belongs only to this
                            // specialization and is always freshly inserted when the
                            // specialization activates.
                            StringBuiltins.FindNode findNode__ = this.insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNode__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode_;
                            }
                            // Each implicit-long encoding from specializeImplicitLong is non-zero
                            // and fits in two bits. Shifting by 3, 5 and 7 packs them beside the
                            // three active bits; for example encodings 1, 1, 2 give state_0 =
                            // (1<<3)|(1<<5)|(2<<7)|0b1 = 0b100101001. A later, different encoding
                            // is ORed into the same field, so the stored code can widen but never
                            // narrow.
                            state_0 = state_0 | (startObj__ << 3) /* add-active (long) startObj */;
                            state_0 = state_0 | (endObj__ << 5) /* add-active (long) endObj */;
                            state_0 = state_0 | (directionObj__ << 7) /* add-active (long) directionObj */;
                            state_0 = state_0 | 0b1 /* add-active PyUnicode_FindChar.find(Object, Object, long, long, long, Node, ChrNode, FindNode, GetClassNode, IsSubtypeNode) */;
                            this.state_0_ = state_0;
                            return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__, chrNode_, findNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                        }
                        // Reached when the receiver is not a string or the direction is positive
                        // but the forward guard failed; the reverse specialization tests the same
                        // receiver with direction at most zero.
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        IsSubtypeNode isSubtypeNode_11 = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode_1;
                        if (isSubtypeNode_11 != null) {
                            isSubtypeNode_1 = isSubtypeNode_11;
                        } else {
                            isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                            if (isSubtypeNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(unicodeObj) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) && directionObj_ <= 0) {
                            BuiltinFunctions.ChrNode chrNode_11 = this.chrNode;
                            BuiltinFunctions.ChrNode chrNode_1;
                            if (chrNode_11 != null) {
                                chrNode_1 = chrNode_11;
                            } else {
                                chrNode_1 = this.insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.chrNode == null) {
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNode_1;
                            }
                            StringBuiltins.RFindNode rFindNode__ = this.insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNode__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode_1;
                            }
                            state_0 = state_0 | (startObj__ << 3) /* add-active (long) startObj */;
                            state_0 = state_0 | (endObj__ << 5) /* add-active (long) endObj */;
                            state_0 = state_0 | (directionObj__ << 7) /* add-active (long) directionObj */;
                            state_0 = state_0 | 0b10 /* add-active PyUnicode_FindChar.find(Object, Object, long, long, long, Node, ChrNode, RFindNode, GetClassNode, IsSubtypeNode) */;
                            this.state_0_ = state_0;
                            return find(unicodeObj, subObj, startObj_, endObj_, directionObj_, inliningTarget__1, chrNode_1, rFindNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                        }
                    }
                }
            }
            // Reached when any of start, end or direction is not implicitly a long, or when
            // neither directional guard matched; only a non-string receiver is accepted here.
            Node inliningTarget__2 = null;
            if (!PGuards.isTruffleString(unicodeObj)) {
                inliningTarget__2 = this;
                IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_21;
                if (isSubtypeNode_2 != null) {
                    isSubtypeNode_21 = isSubtypeNode_2;
                } else {
                    isSubtypeNode_21 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_21 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicodeObj, INLINED_GET_CLASS_NODE, isSubtypeNode_21)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_21;
                    }
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.find2_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b100 /* add-active PyUnicode_FindChar.find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return find(unicodeObj, subObj, startObj, endObj, directionObj, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_21, raiseNode__);
                }
            }
            // A string receiver whose start, end or direction cannot be converted to long matches
            // no specialization and ends up here.
            throw new UnsupportedSpecializationException(this, null, unicodeObj, subObj, startObj, endObj, directionObj);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FindChar create() {
            return new PyUnicode_FindCharNodeGen();
        }

    }
}

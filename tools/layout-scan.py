#!/usr/bin/env python3
"""Flags layout shapes that lay views out badly: a LinearLayout with several children and no orientation, a
match_parent child ahead of siblings along a LinearLayout's axis (no weights), three or more children with no place
of their own in a FrameLayout/RelativeLayout/ConstraintLayout, and children that stand in the order of their id names
(a list with no order of its own). Usage: python3 tools/layout-scan.py [src/main/res/layout]"""
import sys, os, re
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
REL = ['layout_below','layout_above','layout_toRightOf','layout_toLeftOf','layout_toEndOf','layout_toStartOf',
       'layout_alignParentTop','layout_alignParentBottom','layout_alignParentLeft','layout_alignParentRight',
       'layout_alignParentStart','layout_alignParentEnd','layout_centerInParent','layout_centerVertical',
       'layout_centerHorizontal','layout_alignTop','layout_alignBottom','layout_alignLeft','layout_alignRight',
       'layout_alignStart','layout_alignEnd','layout_alignBaseline']
def short(t): return t.split('.')[-1]
def attr(e, n): return e.get(A+n)
def out(f, e, msg):
    print(f"{f}: {short(e.tag)} id={attr(e,'id')}: {msg}")
def walk(f, e):
    kids = [k for k in e if not k.tag.startswith('{') and k.tag not in ('requestFocus',)]
    t = short(e.tag)
    ll = t in ('LinearLayout','RadioGroup') or t.endswith('LinearLayout')
    if ll and len(kids) >= 2:
        o = attr(e,'orientation')
        if o is None and t != 'RadioGroup':
            out(f, e, f'no orientation, {len(kids)} children')
        vert = (o == 'vertical') or (o is None and t == 'RadioGroup')
        dim = 'layout_height' if vert else 'layout_width'
        for i, k in enumerate(kids[:-1]):
            if attr(k, dim) in ('match_parent','fill_parent') and not attr(k,'layout_weight'):
                rest = [x for x in kids[i+1:] if attr(x,'visibility') != 'gone']
                if rest:
                    out(f, e, f'child {i} ({short(k.tag)} id={attr(k,"id")}) {dim}=match_parent ahead of {len(rest)}')
                    break
    ids = [attr(k,'id').split('/')[-1] for k in kids if attr(k,'id')]
    if len(ids) >= 3 and len(ids) == len(kids) and ids == sorted(ids, key=str.lower):
        out(f, e, f'children listed by id name ({", ".join(ids)}): no order of their own')
    if t in ('FrameLayout','RelativeLayout','ConstraintLayout') or t.endswith('.FrameLayout') or t.endswith('RelativeLayout') or t.endswith('ConstraintLayout'):
        free = []
        for k in kids:
            if t.endswith('FrameLayout'):
                placed = attr(k,'layout_gravity') is not None or attr(k,'layout_margin') or attr(k,'layout_marginTop') or attr(k,'layout_marginBottom')
            elif t.endswith('RelativeLayout'):
                placed = any(attr(k,r) for r in REL)
            else:
                placed = any(a.startswith(APP+'layout_constraint') for a in k.keys())
            if not placed and attr(k,'visibility') != 'gone':
                free.append(k)
        if len(free) >= 3:
            out(f, e, f'{len(free)} children with no place: ' + ', '.join(f'{short(k.tag)}#{attr(k,"id")}' for k in free))
    for k in kids: walk(f, k)
d = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res/layout'
for fn in sorted(os.listdir(d)):
    if fn.endswith('.xml'):
        walk(fn, ET.parse(os.path.join(d, fn)).getroot())
